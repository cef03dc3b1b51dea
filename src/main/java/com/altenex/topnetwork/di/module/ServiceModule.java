/*
 * Binds CommonService for the graph by asking Retrofit to build an implementation of that
 * interface. @Singleton keeps one instance per component.
 */
package com.altenex.topnetwork.di.module;

import com.altenex.topnetwork.mvp.model.api.service.CommonService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ServiceModule {

    @Singleton
    @Provides
    CommonService provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }
}
