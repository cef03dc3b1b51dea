/*
 * Supplies HomeDetailsContract.Model by forwarding to HomeDetailsModule.provideHomeDetailsModel.
 * The module and four providers are fixed at construction. Each get() pulls one value from each
 * provider, passes them to the module, and throws NullPointerException if the module returns null.
 * Because this class caches nothing, two get() calls run the module method twice and may receive
 * two distinct models.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeDetailsContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeDetailsModule_ProvideHomeDetailsModelFactory
    implements Factory<HomeDetailsContract.Model> {
  private final HomeDetailsModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeDetailsModule_ProvideHomeDetailsModelFactory(
      HomeDetailsModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks take effect only when Java assertions are enabled; otherwise null arguments are
    // stored as given.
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
  public HomeDetailsContract.Model get() {
    // Arguments are evaluated left to right, so providers are read as ServiceManager,
    // CacheManager, Gson, Application before the module method runs.
    return Preconditions.checkNotNull(
        module.provideHomeDetailsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, exposing the result only as a Factory.
   */
  public static Factory<HomeDetailsContract.Model> create(
      HomeDetailsModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeDetailsModule_ProvideHomeDetailsModelFactory(
        module,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
