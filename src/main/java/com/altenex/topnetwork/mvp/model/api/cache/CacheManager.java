/*
 * Singleton holder that takes a CommonCache through constructor injection and returns that same
 * instance from getCommonCache.
 */
package com.altenex.topnetwork.mvp.model.api.cache;

import com.jess.arms.http.BaseCacheManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheManager extends BaseCacheManager {

    private CommonCache mCommonCache;

    @Inject
    public CacheManager(CommonCache commonCache) {
        this.mCommonCache = commonCache;
    }


    public CommonCache getCommonCache() {
        return mCommonCache;
    }
}
