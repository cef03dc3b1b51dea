/*
 * Binds the attention screen's view, supplied when the module is constructed, and an
 * AttentionModel assembled from the service manager, cache manager, Gson and application that the
 * installing component must be able to provide. Both bindings are activity-scoped, so within one
 * such component the same view and model instances are reused.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.AttentionContract;
import com.altenex.topnetwork.mvp.model.AttentionModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 *   Dragger提供了很多Module，比如AndroidInjectionModule和AndroidSupportInjectionModule，
 * 这些需要自己去实现。Dagger在图中根据方法的参数来决定调用的方法。提供些参数，由Dagger去完成。
 *
 * ================================================
 */
@Module
public class AttentionModule {
    /**
     * Only assigned in the constructor; the view binding returns it as is.
     */
    private AttentionContract.View view;

    /**
     * 构建AttentionModule时，将AttentionContract.View传入
     *
     * @param view
     */
    public AttentionModule(AttentionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttentionContract.View provideAttentionView() {
        // A null view stored here is rejected later by the factory's non-null check rather than at
        // construction.
        return this.view;
    }

    @ActivityScope
    @Provides
    AttentionContract.Model provideAttentionModel(ServiceManager serviceManager,
                                                   CacheManager cacheManager,
                                                   Gson gson,
                                                   Application application) {
        return new AttentionModel(serviceManager, cacheManager, gson, application);
    }
}
