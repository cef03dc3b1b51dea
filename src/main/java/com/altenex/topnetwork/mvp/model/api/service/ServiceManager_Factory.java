/*
 * Dagger factory for ServiceManager. Each get call takes a CommonService from the provider,
 * constructs a new ServiceManager around it, and passes the result through the members injector
 * before returning it. The factory caches nothing, so singleton reuse depends on the scoping that
 * wraps it.
 */
package com.altenex.topnetwork.mvp.model.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
    private final MembersInjector<ServiceManager> serviceManagerMembersInjector;
    private final Provider<CommonService> commonServiceProvider;

    public ServiceManager_Factory(
            MembersInjector<ServiceManager> serviceManagerMembersInjector,
            Provider<CommonService> commonServiceProvider) {
        // Checked only when Java assertions are enabled; without them, a null argument fails
        // later, at get.
        assert serviceManagerMembersInjector != null;
        this.serviceManagerMembersInjector = serviceManagerMembersInjector;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
    }

    @Override
    public ServiceManager get() {
        return MembersInjectors.injectMembers(
                serviceManagerMembersInjector, new ServiceManager(commonServiceProvider.get()));
    }

    public static Factory<ServiceManager> create(
            MembersInjector<ServiceManager> serviceManagerMembersInjector,
            Provider<CommonService> commonServiceProvider) {
        return new ServiceManager_Factory(serviceManagerMembersInjector, commonServiceProvider);
    }
}
