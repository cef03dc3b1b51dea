/*
 * Supplies ServicesContract.View by calling ServicesModule.provideServicesView on the module held
 * since construction. It keeps nothing between calls.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.ServicesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideServicesViewFactory
    implements Factory<ServicesContract.View> {
  private final ServicesModule module;

  public ServicesModule_ProvideServicesViewFactory(ServicesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ServicesContract.View get() {
    // A null view from the module, such as one passed to its constructor, throws here with this
    // message.
    return Preconditions.checkNotNull(
        module.provideServicesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServicesContract.View> create(ServicesModule module) {
    return new ServicesModule_ProvideServicesViewFactory(module);
  }
}
