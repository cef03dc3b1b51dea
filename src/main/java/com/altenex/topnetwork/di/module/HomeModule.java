/*
 * Dagger module for the home screen: it keeps the View passed to its constructor and hands it out,
 * and builds a HomeModel from the service manager, cache manager, Gson and Application.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeContract;
import com.altenex.topnetwork.mvp.model.HomeModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    private  HomeContract.View view;

    /**
     * 构建HomeModule,将view实现类传进来
     * @param view
     */
    public  HomeModule(HomeContract.View view) {
        this.view = view;
    }

    /**
     * 提供View
     * @return
     */
    @ActivityScope
    @Provides
    HomeContract.View provideHomeView() {
        // Returns the constructor's View as is; Dagger rejects a null result from this
        // non-@Nullable method.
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
    HomeContract.Model provideHomeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // Scoped with @ActivityScope, so Dagger keeps the first model for the life of the
        // component.
        return new HomeModel(serviceManager,cacheManager,gson,application);
    }
}
