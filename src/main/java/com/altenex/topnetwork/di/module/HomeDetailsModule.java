/*
 * Dagger module for the home-details screen. It keeps the View passed to its constructor and hands
 * it out, and it constructs a HomeDetailsModel from the injected service manager, cache manager,
 * Gson and application.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeDetailsContract;
import com.altenex.topnetwork.mvp.model.HomeDetailsModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeDetailsModule {
    /**
     * Set once in the constructor and returned unchanged by provideHomeDetailsView. If null was
     * passed, HomeDetailsModule_ProvideHomeDetailsViewFactory rejects it when get() is called.
     */
    private  HomeDetailsContract.View view;

    /**
     * 构建HomeDetailsModule,将view实现类传进来
     * @param view
     */
    public  HomeDetailsModule(HomeDetailsContract.View view) {
        this.view = view;
    }

    /**
     * 提供View
     * @return
     */
    @ActivityScope
    @Provides
    HomeDetailsContract.View provideHomeDetailsView() {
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
    HomeDetailsContract.Model provideHomeDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // This line builds a new HomeDetailsModel on each call; with @ActivityScope, Dagger reuses
        // the first one within the scoped component.
        return new HomeDetailsModel(serviceManager,cacheManager,gson,application);
    }
}
