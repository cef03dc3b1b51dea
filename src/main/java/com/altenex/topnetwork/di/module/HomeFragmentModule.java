/*
 * Dagger module for the home fragment: it returns the View it was built with and creates a
 * HomeFragmentModel from the service manager, cache manager, Gson and Application the component
 * supplies.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeFragmentContract;
import com.altenex.topnetwork.mvp.model.HomeFragmentModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeFragmentModule {
    /**
     * Never reassigned after construction, so every injection of the View gets this one object.
     */
    private  HomeFragmentContract.View view;

    /**
     * 构建HomeFragmentModule,将view实现类传进来
     * @param view
     */
    public  HomeFragmentModule(HomeFragmentContract.View view) {
        this.view = view;
    }

    /**
     * 提供View
     * @return
     */
    @ActivityScope
    @Provides
    HomeFragmentContract.View provideHomeFragmentView() {
        return this.view;
    }

    /**
     * 提供Model
     * @param serviceManager
     * @param cacheManager
     * @param gson
     * @param application
     * @return
     */
    @ActivityScope
    @Provides
    HomeFragmentContract.Model provideHomeFragmentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // A new model on each call, but @ActivityScope makes Dagger reuse the first one within a
        // scoped component.
        return new HomeFragmentModel(serviceManager,cacheManager,gson,application);
    }
}
