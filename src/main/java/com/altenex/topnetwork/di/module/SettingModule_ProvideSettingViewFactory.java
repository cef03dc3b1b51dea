/*
 * Supplies SettingContract.View by forwarding each get() to SettingModule.provideSettingView on
 * the stored module. Nothing is cached between calls.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory
    implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // A null view from the module becomes a NullPointerException carrying this message rather than
    // a null return.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }
}
