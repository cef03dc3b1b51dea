/*
 * Supplies ServerContract.View by calling ServerModule.provideServerView on the module given at
 * construction, with nothing cached between calls.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.ServerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerModule_ProvideServerViewFactory
    implements Factory<ServerContract.View> {
  private final ServerModule module;

  public ServerModule_ProvideServerViewFactory(ServerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ServerContract.View get() {
    // A null view from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideServerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerContract.View> create(ServerModule module) {
    return new ServerModule_ProvideServerViewFactory(module);
  }
}
