/*
 * Turns the RxCache instance into a CommonCache implementation by asking RxCache to build one for
 * that interface; the singleton scope lets one CommonCache serve the whole graph.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.model.api.cache.CommonCache;

import dagger.Module;
import dagger.Provides;

import io.rx_cache.internal.RxCache;

import javax.inject.Singleton;

/**
 * ================================================
 *  CacheModule只针对RxCache进行装配，用于获取RxCache的管理类
 *
 *  @Singleton 将此方法生成的实例对象限制为一份(即单例)
 * ================================================
 */
@Module
public class CacheModule {

    @Singleton
    @Provides
    CommonCache provideCommonCache(RxCache rxCache) {
        return rxCache.using(CommonCache.class);
    }
}
