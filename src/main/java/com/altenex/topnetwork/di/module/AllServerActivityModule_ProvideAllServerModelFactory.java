/*
 * Lets the dependency graph obtain the all-server model on demand by holding the module and one
 * provider per argument of its model binding. Each get() pulls a value from every provider in the
 * fixed order service manager, cache manager, Gson, application, passes them to the module method
 * and rejects a null result. The factory keeps no instance of its own, so whether the model is
 * shared depends on how the component wraps it.
 */
package com.altenex.topnetwork.di.module;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.AllServerContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllServerActivityModule_ProvideAllServerModelFactory implements Factory<AllServerContract.Model> {
    private final AllServerActivityModule module;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AllServerActivityModule_ProvideAllServerModelFactory(
            AllServerActivityModule module, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        // Java asserts run only when assertions are enabled, so with them off a null argument is
        // stored and first shows up as a NullPointerException inside get().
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
    public AllServerContract.Model get() {
        // Throws NullPointerException with this message if the module method returns null, since
        // the binding is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideAllServerModel(
                        serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor, returning the object typed as the Factory
     * interface.
     */
    public static Factory<AllServerContract.Model> create(
            AllServerActivityModule module, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AllServerActivityModule_ProvideAllServerModelFactory(
                module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
