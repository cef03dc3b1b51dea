/*
 * Serves the attention model to the graph by holding the module together with a provider for each
 * of the four arguments its model binding needs. On every get() it fetches the service manager,
 * cache manager, Gson and application in that order, hands them to the module method, and refuses
 * a null result. Nothing is cached inside the factory, so each call reaches the module again
 * unless the component wraps it for scoping.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.AttentionContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionModule_ProvideAttentionModelFactory implements Factory<AttentionContract.Model> {
    private final AttentionModule module;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AttentionModule_ProvideAttentionModelFactory(
            AttentionModule module, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        // These checks only run with Java assertions enabled; with them off a null argument is
        // kept and surfaces as a NullPointerException when get() first calls it.
        assert module != null;
        this.module = module;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
        assert cacheManagerProvider != null;
        this.cacheManagerProvider = cacheManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AttentionContract.Model get() {
        // A null from the module method becomes a NullPointerException carrying this message
        // because the binding is not @Nullable.
        return Preconditions.checkNotNull(
                module.provideAttentionModel(
                        serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AttentionContract.Model> create(
            AttentionModule module, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AttentionModule_ProvideAttentionModelFactory(
                module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
