/*
 * Dagger module for the registration screen: it carries the register View into the graph and
 * builds a RegisterModel from the service manager, cache manager, Gson and Application.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterContract;
import com.altenex.topnetwork.mvp.model.RegisterModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RegisterModule {
    /**
     * Set only in the constructor; provideRegisterView returns it unchanged, so a null must not be
     * passed if the View is ever injected.
     */
    private  RegisterContract.View view;

    /**
     * 构建RegisterModule,将view实现类传进来
     * @param view
     */
    public  RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    /**
     * 提供View
     * @return
     */
    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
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
    RegisterContract.Model provideRegisterModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // @ActivityScope keeps one model per scoped component.
        return new RegisterModel(serviceManager,cacheManager,gson,application);
    }
}
