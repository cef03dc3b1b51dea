/*
 * Factory that creates CommonService on demand: get() takes a Retrofit from its provider, passes
 * it to ServiceModule.provideCommonService and rejects a null result.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.model.api.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that asks Retrofit for the CommonService implementation.
 */
public final class ServiceModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final ServiceModule module;
  /**
   * Queried only inside get(), so no Retrofit is obtained until a CommonService is first
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCommonServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {

    // These asserts run only with assertions enabled; otherwise a null module or provider is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each uncached get() calls retrofit.create again; the Singleton wrapper is what keeps a single
   * instance.
   */
  @Override
  public CommonService get() {
    return Preconditions.checkNotNull(
        module.provideCommonService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }
}
