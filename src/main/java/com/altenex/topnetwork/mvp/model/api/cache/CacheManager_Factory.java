/*
 * Dagger factory for CacheManager. Each get call takes a CommonCache from the provider, constructs
 * a new CacheManager with it, and runs the members injector on that instance before returning it.
 * Singleton reuse is not handled here, so it has to come from whatever wraps this factory.
 */
package com.altenex.topnetwork.mvp.model.api.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
    private final MembersInjector<CacheManager> cacheManagerMembersInjector;
    private final Provider<CommonCache> commonCacheProvider;

    public CacheManager_Factory(
            MembersInjector<CacheManager> cacheManagerMembersInjector,
            Provider<CommonCache> commonCacheProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument
        // surfaces later, inside get.
        assert cacheManagerMembersInjector != null;
        this.cacheManagerMembersInjector = cacheManagerMembersInjector;
        assert commonCacheProvider != null;
        this.commonCacheProvider = commonCacheProvider;
    }

    @Override
    public CacheManager get() {
        return MembersInjectors.injectMembers(
                cacheManagerMembersInjector, new CacheManager(commonCacheProvider.get()));
    }

    public static Factory<CacheManager> create(
            MembersInjector<CacheManager> cacheManagerMembersInjector,
            Provider<CommonCache> commonCacheProvider) {
        return new CacheManager_Factory(cacheManagerMembersInjector, commonCacheProvider);
    }
}
