/*
 * Produces CommonCache for the graph by taking an RxCache from its provider and passing it to
 * CacheModule's binding method on every get(). It stores nothing itself, so the single-instance
 * guarantee has to come from the component's singleton wrapping, and a null result from the module
 * is turned into a NullPointerException with the message shown.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.model.api.cache.CommonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import javax.inject.Provider;

public final class CacheModule_ProvideCommonCacheFactory implements Factory<CommonCache> {
  private final CacheModule module;
  private final Provider<RxCache> rxCacheProvider;

  public CacheModule_ProvideCommonCacheFactory(CacheModule module, Provider<RxCache> rxCacheProvider) {

    assert module != null;
    this.module = module;
    assert rxCacheProvider != null;
    this.rxCacheProvider = rxCacheProvider;
  }

  @Override
  public CommonCache get() {
    return Preconditions.checkNotNull(
        module.provideCommonCache(rxCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonCache> create(CacheModule module, Provider<RxCache> rxCacheProvider) {
    return new CacheModule_ProvideCommonCacheFactory(module, rxCacheProvider);
  }
}
