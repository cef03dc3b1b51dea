/*
 * Supplies ServerTabContract.View by forwarding to ServerTabModule.provideServerTabView on the
 * stored module. It keeps no copy of the view between calls.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.ServerTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerTabModule_ProvideServerTabViewFactory
    implements Factory<ServerTabContract.View> {
  private final ServerTabModule module;

  public ServerTabModule_ProvideServerTabViewFactory(ServerTabModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ServerTabContract.View get() {
    // If the module was constructed with a null view, this check throws a NullPointerException
    // with the message below rather than returning null.
    return Preconditions.checkNotNull(
        module.provideServerTabView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerTabContract.View> create(ServerTabModule module) {
    return new ServerTabModule_ProvideServerTabViewFactory(module);
  }
}
