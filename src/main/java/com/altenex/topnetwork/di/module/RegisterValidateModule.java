/*
 * Dagger module for the registration validation screen. It stores the View passed to its
 * constructor and returns that same object each time the view binding is requested. Its model
 * method builds a new RegisterValidateModel from the four injected dependencies: service manager,
 * cache manager, Gson and application. Both provisions are annotated @ActivityScope.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterValidateContract;
import com.altenex.topnetwork.mvp.model.RegisterValidateModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RegisterValidateModule {
    private RegisterValidateContract.View view;

    /**
     * 构建RegisterValidateModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RegisterValidateModule(RegisterValidateContract.View view) {
        // The view is stored without validation. A null value is caught only later by checkNotNull
        // in RegisterValidateModule_ProvideRegisterValidateViewFactory.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterValidateContract.View provideRegisterValidateView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RegisterValidateContract.Model provideRegisterValidateModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // Constructs a new RegisterValidateModel on every call.
        return new RegisterValidateModel(serviceManager, cacheManager, gson, application);
    }

}
