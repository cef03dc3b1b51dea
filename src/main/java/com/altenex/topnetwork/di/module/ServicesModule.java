/*
 * Dagger module that supplies the including component with two bindings. The first is the
 * ServicesContract.View passed in at construction. The second is a ServicesModel assembled from
 * the graph's ServiceManager, CacheManager, Gson and Application.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServicesContract;
import com.altenex.topnetwork.mvp.model.ServicesModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ServicesModule {

    private ServicesContract.View view;

    /**
     * 构建ServicesModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideServicesView()}
     * @param view
     */
    public ServicesModule(ServicesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServicesContract.View provideServicesView() {
        // Returns the same stored view every time. A null one makes the view factory's null check
        // throw.
        return this.view;
    }

    @ActivityScope
    @Provides
    ServicesContract.Model provideServicesModel(ServiceManager serviceManager,
            CacheManager cacheManager, Gson gson, Application application) {
        // Builds a new ServicesModel on each call from the four injected dependencies.
        return new ServicesModel(serviceManager, cacheManager, gson, application);
    }
}
