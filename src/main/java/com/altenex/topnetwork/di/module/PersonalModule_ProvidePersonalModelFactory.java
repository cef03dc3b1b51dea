/*
 * Supplies PersonalContract.Model by resolving four dependencies from providers and passing them
 * to PersonalModule.providePersonalModel. The constructor only stores references. All work happens
 * in get(), which queries every provider on each call and then calls the module. Because that
 * module method constructs a new PersonalModel every time, each get() on this factory returns a
 * distinct model object.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.PersonalContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalModule_ProvidePersonalModelFactory implements Factory<PersonalContract.Model> {
    private final PersonalModule module;
    private final javax.inject.Provider<ServiceManager> serviceManagerProvider;
    private final javax.inject.Provider<CacheManager> cacheManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    
      /**
       * Assertions are checked only when the runtime enables them. Otherwise a null module or
       * provider is kept and causes a NullPointerException on the first get().
       */
      public PersonalModule_ProvidePersonalModelFactory(PersonalModule module,Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
          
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
  public PersonalContract.Model get() {  
    // Arguments are evaluated in order: service manager, cache manager, Gson, application. A
    // provider that throws stops the call before the module is reached. A null model triggers
    // checkNotNull's NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providePersonalModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  /**
   * Static factory method equivalent to calling the constructor directly.
   */
  public static Factory<PersonalContract.Model> create(PersonalModule module, javax.inject.Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonalModule_ProvidePersonalModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  

  }
}
