/*
 * Builds the MessageAutoContract.Model for dependency injection. It hands the held
 * MessageAutoModule four dependencies, each taken from its own Provider at the moment get() runs.
 * The constructor only stores the module and the providers, so nothing is resolved at construction
 * time. Every call to get() queries all four providers again and asks the module again, so this
 * factory keeps no instance of its own.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.MessageAutoContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageAutoModule_ProvideMessageAutoModelFactory implements Factory<MessageAutoContract.Model> {
    private final MessageAutoModule module;
    private final javax.inject.Provider<ServiceManager> serviceManagerProvider;
    private final javax.inject.Provider<CacheManager> cacheManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    
      /**
       * The asserts run only when Java assertions are enabled. With them off, a null argument is
       * stored as is and shows up later as a NullPointerException inside get().
       */
      public MessageAutoModule_ProvideMessageAutoModelFactory(MessageAutoModule module,Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
          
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
  public MessageAutoContract.Model get() {  
    // The four providers are queried left to right: service manager, cache manager, Gson, then
    // application. If the module returns null, checkNotNull throws NullPointerException with the
    // message below instead of passing null to the caller.
    return Preconditions.checkNotNull(
        module.provideMessageAutoModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  

  }

  /**
   * Static counterpart of the constructor that returns the instance typed as the Factory
   * interface.
   */
  public static Factory<MessageAutoContract.Model> create(MessageAutoModule module, javax.inject.Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MessageAutoModule_ProvideMessageAutoModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  

  }
}
