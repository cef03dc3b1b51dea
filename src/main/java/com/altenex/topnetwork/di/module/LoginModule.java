/*
 * Dagger module for the login screen: it is built around the login View, hands that View back when
 * injected, and constructs a LoginModel from four dependencies Dagger resolves.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.LoginContract;
import com.altenex.topnetwork.mvp.model.LoginModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private  LoginContract.View view;

    /**
     * 构建LoginModule,将view实现类传进来
     * @param view
     */
    public  LoginModule(LoginContract.View view) {
        // Stored as given; a null View is accepted here and only fails when Dagger calls
        // provideLoginView, whose factory rejects null.
        this.view = view;
    }

    /**
     * 提供View
     * @return
     */
    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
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
    LoginContract.Model provideLoginModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // @ActivityScope caches this model per scoped component, so the LoginModel constructor
        // runs once there.
        return new LoginModel(serviceManager,cacheManager,gson,application);
    }
}
