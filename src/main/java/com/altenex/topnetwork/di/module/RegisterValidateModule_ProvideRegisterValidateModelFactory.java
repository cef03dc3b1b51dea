/*
 * Supplies RegisterValidateContract.Model by resolving four dependencies from their providers and
 * passing them to RegisterValidateModule.provideRegisterValidateModel. Construction only records
 * references, so no dependency is touched until get() runs. Every get() queries all four providers
 * again and calls the module again. Because that module method always creates a new
 * RegisterValidateModel, each call to this factory returns a separate model.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterValidateContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterValidateModule_ProvideRegisterValidateModelFactory implements Factory<RegisterValidateContract.Model> {
    private final RegisterValidateModule module;
    private final javax.inject.Provider<ServiceManager> serviceManagerProvider;
    private final javax.inject.Provider<CacheManager> cacheManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    
      /**
       * These asserts run only with assertions enabled. When they are disabled, a null argument
       * passes straight into the field and causes a NullPointerException inside get().
       */
      public RegisterValidateModule_ProvideRegisterValidateModelFactory(RegisterValidateModule module,Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
          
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
  public RegisterValidateContract.Model get() {  
    // The providers are evaluated left to right before the module method is called. An exception
    // from any of them prevents construction. A null model causes checkNotNull to throw
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideRegisterValidateModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  /**
   * Static factory method mirroring the constructor and returning a Factory.
   */
  public static Factory<RegisterValidateContract.Model> create(RegisterValidateModule module, javax.inject.Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterValidateModule_ProvideRegisterValidateModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  

  }
}
