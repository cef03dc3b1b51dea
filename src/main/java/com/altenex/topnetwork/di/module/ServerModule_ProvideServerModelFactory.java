/*
 * Supplies ServerContract.Model instances to the Dagger graph by delegating to
 * ServerModule.provideServerModel. The constructor, or the static create method, stores the module
 * and four providers. Each get() call then pulls a ServiceManager, CacheManager, Gson and
 * Application from those providers in that order and passes them to the module method. A null
 * result is rejected. No instance is kept here, so every get() goes through the module again.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServerContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerModule_ProvideServerModelFactory
    implements Factory<ServerContract.Model> {
  private final ServerModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServerModule_ProvideServerModelFactory(
      ServerModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assert checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored silently and only surfaces when get() dereferences it.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServerContract.Model get() {
    // If provideServerModel returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying the message below, so callers never receive a null model.
    return Preconditions.checkNotNull(
        module.provideServerModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerContract.Model> create(
      ServerModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ServerModule_ProvideServerModelFactory(
        module,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
