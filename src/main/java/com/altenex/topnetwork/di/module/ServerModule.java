/*
 * Dagger module for the server screen. It keeps the View passed at construction and returns that
 * same instance whenever the view is requested. Its model method builds a new ServerModel from the
 * injected service manager, cache manager, Gson and application. Both bindings are marked
 * @ActivityScope.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServerContract;
import com.altenex.topnetwork.mvp.model.ServerModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ServerModule {
    private ServerContract.View view;

    /**
     * 构建ServerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ServerModule(ServerContract.View view) {
        // The view is kept without a null check, so a null value is returned unchanged by
        // provideServerView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServerContract.View provideServerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ServerContract.Model provideServerModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // Each call produces a new ServerModel.
        return new ServerModel(serviceManager, cacheManager, gson, application);
    }

}
