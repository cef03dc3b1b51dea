/*
 * Dagger module for the forgot-password screen. It holds the View handed in at construction and
 * exposes it, and it builds a ForgetPwdModel from the service manager, cache manager, Gson and
 * application it is given.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ForgetPwdContract;
import com.altenex.topnetwork.mvp.model.ForgetPwdModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * @Describe 忘记密码类
 */
@dagger.Module
public class ForgetPwdModule {
    private ForgetPwdContract.View view;

    /**
     * 构建ForgetPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgetPwdModule(ForgetPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPwdContract.View provideForgetPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ForgetPwdContract.Model provideForgetPwdModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        return new ForgetPwdModel(serviceManager, cacheManager, gson, application);
    }
}
