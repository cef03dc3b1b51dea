/*
 * Supplies RecentContract.Model by pulling four dependencies from their providers and passing them
 * to RecentModule.provideRecentModel. Construction only records the module and the providers. Each
 * get() resolves every provider again and calls the module again. Because that module method
 * always does new RecentModel(...), two get() calls return two different models.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RecentContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentModule_ProvideRecentModelFactory implements Factory<RecentContract.Model> {
    private final RecentModule module;
    private final javax.inject.Provider<ServiceManager> serviceManagerProvider;
    private final javax.inject.Provider<CacheManager> cacheManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    
      /**
       * These asserts take effect only with assertions enabled. Without them, a null argument is
       * accepted here and fails with NullPointerException inside get().
       */
      public RecentModule_ProvideRecentModelFactory(RecentModule module,Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
          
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
  public RecentContract.Model get() {  
    // Providers are called left to right before the module method runs. If any provider throws, no
    // model is built. A null result from the module makes checkNotNull throw NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideRecentModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  /**
   * Static creation method that mirrors the constructor.
   */
  public static Factory<RecentContract.Model> create(RecentModule module, javax.inject.Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RecentModule_ProvideRecentModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  

  }
}
