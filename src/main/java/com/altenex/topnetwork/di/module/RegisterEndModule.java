/*
 * Dagger module for the final registration step. It holds the View passed to its constructor and
 * returns that exact object whenever the view is requested. It also builds a new RegisterEndModel
 * from the service manager, cache manager, Gson and application supplied by the graph. Both
 * provisions are annotated @ActivityScope.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterEndContract;
import com.altenex.topnetwork.mvp.model.RegisterEndModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RegisterEndModule {
    private RegisterEndContract.View view;

    /**
     * 构建RegisterEndModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RegisterEndModule(RegisterEndContract.View view) {
        // The view is accepted even when null. The failure appears only when
        // RegisterEndModule_ProvideRegisterEndViewFactory runs checkNotNull on it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterEndContract.View provideRegisterEndView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RegisterEndContract.Model provideRegisterEndModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // Every invocation constructs a fresh RegisterEndModel.
        return new RegisterEndModel(serviceManager, cacheManager, gson, application);
    }

}
