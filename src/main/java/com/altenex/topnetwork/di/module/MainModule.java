/*
 * Dagger module for the main screen, pairing the main View passed in at construction with a
 * MainModel built from the service manager, cache manager, Gson and Application.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.MainContract;
import com.altenex.topnetwork.mvp.model.MainModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MainModule {
    private  MainContract.View view;

    /**
     * 构建MainModule,将view实现类传进来
     * @param view
     */
    public  MainModule(MainContract.View view) {
        this.view = view;
    }

    /**
     * 提供View
     * @return
     */
    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        // Returns the stored View; MainModule_ProvideMainViewFactory wraps this call and throws if
        // the result is null.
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
    MainContract.Model provideMainModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // Under @ActivityScope Dagger calls this once per scoped component and reuses the model.
        return new MainModel(serviceManager,cacheManager,gson,application);
    }
}
