/*
 * Supplies ServerTabPresenter objects to Dagger. The static create method stores the members
 * injector and six providers in a new factory. Each get call then reads one value from every
 * provider, builds the presenter with them and runs the members injector over it before returning
 * it. No presenter is kept here, so repeated get calls yield distinct objects; any sharing must
 * come from whatever wraps this factory.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServerTabContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServerTabPresenter_Factory implements Factory<ServerTabPresenter> {
    /**
     * Used in get only after construction, so any field or method injection on the presenter works
     * on a fully built object.
     */
    private final MembersInjector<ServerTabPresenter> serverTabPresenterMembersInjector;

    private final Provider<ServerTabContract.Model> modelProvider;

    private final Provider<ServerTabContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public ServerTabPresenter_Factory(
            MembersInjector<ServerTabPresenter> serverTabPresenterMembersInjector,
            Provider<ServerTabContract.Model> modelProvider,
            Provider<ServerTabContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // These asserts are skipped unless assertions are enabled. In that case a null provider is
        // stored and only fails later, with a NullPointerException on the first get.
        assert serverTabPresenterMembersInjector != null;
        this.serverTabPresenterMembersInjector = serverTabPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert rxPermissionsProvider != null;
        this.rxPermissionsProvider = rxPermissionsProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Provider values are fetched afresh on each call and in constructor-parameter order. They go
     * straight into the constructor without checks, so a provider that returns null passes null to
     * the presenter.
     */
    @Override
    public ServerTabPresenter get() {
        // Construction comes before member injection; reversing the two is impossible because the
        // injector needs the instance.
        return MembersInjectors.injectMembers(
                serverTabPresenterMembersInjector,
                new ServerTabPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        rxPermissionsProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Static shortcut that only forwards its arguments to the constructor, returning the Factory
     * interface type.
     */
    public static Factory<ServerTabPresenter> create(
            MembersInjector<ServerTabPresenter> serverTabPresenterMembersInjector,
            Provider<ServerTabContract.Model> modelProvider,
            Provider<ServerTabContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new ServerTabPresenter_Factory(
                serverTabPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider);
    }
}
