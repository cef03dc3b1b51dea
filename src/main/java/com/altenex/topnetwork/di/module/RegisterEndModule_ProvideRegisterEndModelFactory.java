/*
 * Supplies RegisterEndContract.Model by collecting four dependencies from providers and passing
 * them to RegisterEndModule.provideRegisterEndModel. The constructor does no resolution and only
 * keeps references. Each get() resolves every provider again and calls the module again. Because
 * the module always constructs a new RegisterEndModel, this factory returns a different instance
 * on every call.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterEndContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterEndModule_ProvideRegisterEndModelFactory implements Factory<RegisterEndContract.Model> {
    private final RegisterEndModule module;
    private final javax.inject.Provider<ServiceManager> serviceManagerProvider;
    private final javax.inject.Provider<CacheManager> cacheManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    
      /**
       * The asserts guard against null only when assertions are switched on. Otherwise a null is
       * stored and causes a NullPointerException the first time get() dereferences it.
       */
      public RegisterEndModule_ProvideRegisterEndModelFactory(RegisterEndModule module,Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
          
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
  public RegisterEndContract.Model get() {  
    // Dependencies are fetched in argument order: service manager, cache manager, Gson,
    // application. An exception from any provider aborts the call. A null model from the module is
    // turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRegisterEndModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  /**
   * Static alternative to the constructor that exposes the result as a Factory.
   */
  public static Factory<RegisterEndContract.Model> create(RegisterEndModule module, javax.inject.Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterEndModule_ProvideRegisterEndModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  

  }
}
