/*
 * Dagger module that supplies the including component with two bindings. The first is the
 * ServerTabContract.View fixed at construction. The second is a ServerTabModel built from the
 * graph's ServiceManager, CacheManager, Gson and Application.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServerTabContract;
import com.altenex.topnetwork.mvp.model.ServerTabModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ServerTabModule {

    private ServerTabContract.View view;

    /**
     * 构建ServerTabModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideServerTabView}
     * @param view
     */
    public ServerTabModule(ServerTabContract.View view) {
        this.view = view;
    }

     @ActivityScope
    @Provides
    ServerTabContract.View provideServerTabView() {
        // Returns the same view object on every call. A null view given to the constructor makes
        // the matching view factory's get() throw.
        return this.view;
    }

    @ActivityScope
    @Provides
    ServerTabContract.Model provideServerTabModel(ServiceManager serviceManager,
            CacheManager cacheManager, Gson gson, Application application) {
    	
        // Each call constructs a new ServerTabModel, so any reuse comes only from the scope
        // annotation on this method.
        return new ServerTabModel(serviceManager, cacheManager, gson, application);
    }
}
