/*
 * Dagger module for the settings screen that exposes the View it was built with and constructs a
 * SettingModel from the four dependencies Dagger injects into provideSettingModel.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.SettingContract;
import com.altenex.topnetwork.mvp.model.SettingModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    private  SettingContract.View view;

    /**
     * 构建SettingModule,将view实现类传进来
     * @param view
     */
    public  SettingModule(SettingContract.View view) {
        // The only write to view; having no no-argument constructor, the module has to be created
        // here and handed to the component when it is built.
        this.view = view;
    }

    /**
     * 提供View
     * @return
     */
    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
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
    SettingContract.Model provideSettingModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // Reused for the scoped component's lifetime because of @ActivityScope.
        return new SettingModel(serviceManager,cacheManager,gson,application);
    }
}
