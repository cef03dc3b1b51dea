/*
 * Dagger module for the automatic-message screen. It stores the View given at construction and
 * provides it, and it builds a MessageAutoModel from the supplied service manager, cache manager,
 * Gson and application.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.MessageAutoContract;
import com.altenex.topnetwork.mvp.model.MessageAutoModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MessageAutoModule {
    /**
     * Assigned only by the constructor and returned as-is by provideMessageAutoView, so its value
     * is fixed for the module's lifetime.
     */
    private MessageAutoContract.View view;
    /**
     * 构建MessageAutoModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     * @param view
     */
    public MessageAutoModule(MessageAutoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageAutoContract.View provideMessageAutoView() {

        return this.view;
    }

    @ActivityScope
    @Provides
    MessageAutoContract.Model provideMessageAutoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // A fresh MessageAutoModel is created per call; because of @ActivityScope, Dagger reuses
        // the first one within the scoped component.
        return new MessageAutoModel(serviceManager, cacheManager, gson, application);
    }
}
