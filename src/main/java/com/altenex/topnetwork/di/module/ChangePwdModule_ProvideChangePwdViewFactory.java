/*
 * Adapts ChangePwdModule's view binding to the Factory interface; each get() returns whatever view
 * the module was constructed with, throwing NullPointerException if that was null.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.ChangePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdModule_ProvideChangePwdViewFactory
    implements Factory<ChangePwdContract.View> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideChangePwdViewFactory(ChangePwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangePwdContract.View get() {
    return Preconditions.checkNotNull(
        module.provideChangePwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returning the object typed as Factory.
   */
  public static Factory<ChangePwdContract.View> create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideChangePwdViewFactory(module);
  }
}
