/*
 * Dagger module for the personal screen. It keeps the View passed to its constructor and returns
 * that same instance on every request. Each call to the model method builds a new PersonalModel
 * from four injected dependencies. Both bindings are marked @ActivityScope.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.PersonalContract;
import com.altenex.topnetwork.mvp.model.PersonalModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PersonalModule {
    private PersonalContract.View view;

    /**
     * 构建PersonalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PersonalModule(PersonalContract.View view) {
        // The view is stored without a null check. A null view only fails later, when
        // PersonalModule_ProvidePersonalViewFactory passes it through checkNotNull.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalContract.View providePersonalView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PersonalContract.Model providePersonalModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // Returns a new model on every call; any sharing of one instance has to come from the
        // scope, not from this method.
        return new PersonalModel(serviceManager, cacheManager, gson, application);
    }

}
