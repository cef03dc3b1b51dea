/*
 * Supplies ServerPresenter objects to Dagger. The static create method wraps the members injector
 * and six providers in a factory. Each get call then does three things in order: it reads one
 * value from every provider, passes those values to the ServerPresenter constructor, and runs the
 * members injector over the new object before returning it. The class caches nothing, so every get
 * call builds a separate presenter.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServerContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServerPresenter_Factory implements Factory<ServerPresenter> {
    /**
     * The injector runs only after the constructor has returned. Any injected fields or methods on
     * the presenter therefore see an object whose constructor arguments are already in place.
     */
    private final MembersInjector<ServerPresenter> serverPresenterMembersInjector;

    private final Provider<ServerContract.Model> modelProvider;

    private final Provider<ServerContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public ServerPresenter_Factory(
            MembersInjector<ServerPresenter> serverPresenterMembersInjector,
            Provider<ServerContract.Model> modelProvider,
            Provider<ServerContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // These checks only run when the JVM has assertions enabled. Otherwise a null argument is
        // stored as is and first fails with a NullPointerException inside get.
        assert serverPresenterMembersInjector != null;
        this.serverPresenterMembersInjector = serverPresenterMembersInjector;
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
     * Every provider is asked again on each call. Whether two presenters share a model, view or
     * handler depends only on what those providers return.
     */
    @Override
    public ServerPresenter get() {
        // The presenter is built first and injected second. The members injector must receive a
        // fully constructed instance.
        return MembersInjectors.injectMembers(
                serverPresenterMembersInjector,
                new ServerPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        rxPermissionsProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Only forwards its arguments to the constructor. It returns the Factory interface, so callers
     * depend on nothing but get.
     */
    public static Factory<ServerPresenter> create(
            MembersInjector<ServerPresenter> serverPresenterMembersInjector,
            Provider<ServerContract.Model> modelProvider,
            Provider<ServerContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new ServerPresenter_Factory(
                serverPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider);
    }
}
