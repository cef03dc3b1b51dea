/*
 * Supplies HomeDetailsContract.View by returning HomeDetailsModule.provideHomeDetailsView on each
 * get(), and throws NullPointerException with the given message if that method returns null.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.HomeDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDetailsModule_ProvideHomeDetailsViewFactory
    implements Factory<HomeDetailsContract.View> {
  private final HomeDetailsModule module;

  public HomeDetailsModule_ProvideHomeDetailsViewFactory(HomeDetailsModule module) {
    // Takes effect only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeDetailsContract.View get() {
    // Nothing is kept here, so the module is asked again on every call.
    return Preconditions.checkNotNull(
        module.provideHomeDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeDetailsContract.View> create(HomeDetailsModule module) {
    return new HomeDetailsModule_ProvideHomeDetailsViewFactory(module);
  }
}
