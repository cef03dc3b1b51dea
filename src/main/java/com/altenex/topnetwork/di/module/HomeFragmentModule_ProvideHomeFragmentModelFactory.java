/*
 * Supplies HomeFragmentContract.Model by calling HomeFragmentModule.provideHomeFragmentModel with
 * one value from each of four providers. The constructor captures the module and the providers.
 * get() fetches the service manager, cache manager, Gson and application, hands them over, and
 * throws NullPointerException if the module returns null. The factory holds no result, so each
 * get() repeats both the provider reads and the module call.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeFragmentContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideHomeFragmentModelFactory
    implements Factory<HomeFragmentContract.Model> {
  private final HomeFragmentModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeFragmentModule_ProvideHomeFragmentModelFactory(
      HomeFragmentModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are skipped unless Java assertions are enabled, so they are not a dependable
    // null check at runtime.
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
  public HomeFragmentContract.Model get() {
    // Argument evaluation is left to right: ServiceManager, CacheManager, Gson, then Application
    // are requested in that order.
    return Preconditions.checkNotNull(
        module.provideHomeFragmentModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the instance as a Factory.
   */
  public static Factory<HomeFragmentContract.Model> create(
      HomeFragmentModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeFragmentModule_ProvideHomeFragmentModelFactory(
        module,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
