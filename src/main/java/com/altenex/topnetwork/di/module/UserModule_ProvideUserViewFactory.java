/*
 * Factory wrapping UserModule.provideUserView: every get() asks the module again and rejects a
 * null result, so the View is not cached here.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the View held by UserModule.
 */
public final class UserModule_ProvideUserViewFactory implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideUserViewFactory(UserModule module) {
    // An assert, so it is skipped unless the runtime enables assertions.
    assert module != null;
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.View> create(UserModule module) {
    return new UserModule_ProvideUserViewFactory(module);
  }
}
