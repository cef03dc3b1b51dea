/*
 * Supplies UserContract.Model to the Dagger graph through UserModule.provideUserModel. Only two
 * providers are captured, a ServiceManager and a CacheManager. On each get() both are fetched in
 * that order and passed to the module, and the result is null-checked. No instance is kept, so
 * every get() calls the module again.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.UserContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserModelFactory
    implements Factory<UserContract.Model> {
  private final UserModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public UserModule_ProvideUserModelFactory(
      UserModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise null arguments are stored and
    // surface later in get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public UserContract.Model get() {
    // A null model from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.Model> create(
      UserModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new UserModule_ProvideUserModelFactory(
        module, serviceManagerProvider, cacheManagerProvider);
  }
}
