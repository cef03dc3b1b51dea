/*
 * Supplies RegisterContract.Model for injection by passing four provider-resolved dependencies to
 * RegisterModule.provideRegisterModel. The constructor only stores the module and the providers.
 * Every call to get() queries all four providers again and invokes the module again; this factory
 * keeps no result between calls. A null from the module is rejected instead of being returned.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
    private final RegisterModule module;
    private final javax.inject.Provider<ServiceManager> serviceManagerProvider;
    private final javax.inject.Provider<CacheManager> cacheManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    
      /**
       * The asserts are evaluated only when assertions are enabled. With them off, a null argument
       * is kept silently and raises NullPointerException later in get().
       */
      public RegisterModule_ProvideRegisterModelFactory(RegisterModule module,Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
          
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
  public RegisterContract.Model get() {  
    // Providers are called left to right: service manager, cache manager, Gson, then application.
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRegisterModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  /**
   * Static creation method equivalent to the constructor.
   */
  public static Factory<RegisterContract.Model> create(RegisterModule module, javax.inject.Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  

  }
}
