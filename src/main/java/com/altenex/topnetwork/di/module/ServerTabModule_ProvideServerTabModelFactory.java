/*
 * Supplies ServerTabContract.Model to the Dagger graph through
 * ServerTabModule.provideServerTabModel. The module and four dependency providers are captured
 * once, by the constructor or by create. On each get() the ServiceManager, CacheManager, Gson and
 * Application are fetched fresh from their providers and forwarded to the module. The module's
 * result is checked for null before it is returned. This class holds no instance of its own, so
 * repeated get() calls build again.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServerTabContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerTabModule_ProvideServerTabModelFactory
    implements Factory<ServerTabContract.Model> {
  private final ServerTabModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServerTabModule_ProvideServerTabModelFactory(
      ServerTabModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts only fire when assertions are enabled. Without them, a null provider is accepted
    // here and fails later inside get().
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
  public ServerTabContract.Model get() {
    // The module returns a new ServerTabModel, but checkNotNull still guards the result. A null
    // result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideServerTabModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerTabContract.Model> create(
      ServerTabModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ServerTabModule_ProvideServerTabModelFactory(
        module,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
