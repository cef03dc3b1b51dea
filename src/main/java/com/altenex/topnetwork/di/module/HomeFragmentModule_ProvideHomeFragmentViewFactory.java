/*
 * Supplies HomeFragmentContract.View by delegating every get() to
 * HomeFragmentModule.provideHomeFragmentView, and converts a null result into a
 * NullPointerException carrying the message below.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.HomeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeFragmentViewFactory
    implements Factory<HomeFragmentContract.View> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideHomeFragmentViewFactory(HomeFragmentModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeFragmentContract.View get() {
    // The view is fetched from the module on each call; this class holds no copy.
    return Preconditions.checkNotNull(
        module.provideHomeFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentContract.View> create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideHomeFragmentViewFactory(module);
  }
}
