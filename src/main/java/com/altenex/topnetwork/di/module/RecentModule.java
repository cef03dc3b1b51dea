/*
 * Dagger module for the recent screen. It keeps the View given at construction and returns that
 * same object on every request. Its model method creates a new RecentModel from the injected
 * service manager, cache manager, Gson and application. Both bindings carry @ActivityScope.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RecentContract;
import com.altenex.topnetwork.mvp.model.RecentModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RecentModule {
    private RecentContract.View view;

    /**
     * 构建RecentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RecentModule(RecentContract.View view) {
        // No null check here; a null view passes through until
        // RecentModule_ProvideRecentViewFactory rejects it with checkNotNull.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecentContract.View provideRecentView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecentContract.Model provideRecentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // Each call creates a separate RecentModel instance.
        return new RecentModel(serviceManager, cacheManager, gson, application);
    }

}
