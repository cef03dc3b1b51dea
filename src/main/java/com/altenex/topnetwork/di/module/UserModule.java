/*
 * Dagger module for the user screen: it returns the View it was built with and creates a
 * UserModel, which, unlike the other screens' models here, needs only the service and cache
 * managers.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.contract.UserContract;
import com.altenex.topnetwork.mvp.model.UserModel;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UserModule {
    private  UserContract.View view;

    /**
     * 构建UserModule,将view实现类传进来
     * @param view
     */
    public  UserModule(UserContract.View view) {
        this.view = view;
    }

    /**
     * 提供View
     * @return
     */
    @ActivityScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    /**
     * 提供Model
     * @param serviceManager
     * @param cacheManager
     * @return
     */
    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // @ActivityScope makes Dagger keep this first instance for the lifetime of the scoped
        // component.
        return new UserModel(serviceManager,cacheManager);
    }
}
