/*
 * Supplies ServicesPresenter objects to Dagger. The static create method puts the members injector
 * and six providers into a new factory. Each get call reads every provider once, constructs the
 * presenter from those values and then lets the members injector fill any injected fields or
 * methods before returning it. Nothing is cached here, so two get calls give two presenters unless
 * the caller adds scoping around this factory.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServicesContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicesPresenter_Factory implements Factory<ServicesPresenter> {
    /**
     * Applied in get to the already constructed presenter, never to a partly built one.
     */
    private final MembersInjector<ServicesPresenter> servicesPresenterMembersInjector;

    private final Provider<ServicesContract.Model> modelProvider;

    private final Provider<ServicesContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public ServicesPresenter_Factory(
            MembersInjector<ServicesPresenter> servicesPresenterMembersInjector,
            Provider<ServicesContract.Model> modelProvider,
            Provider<ServicesContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // Each assert guards one argument, but only when assertions are enabled. Without them a
        // null slips through and surfaces as a NullPointerException during get.
        assert servicesPresenterMembersInjector != null;
        this.servicesPresenterMembersInjector = servicesPresenterMembersInjector;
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
     * Every call queries all six providers again, in constructor order. Each presenter gets
     * whatever those providers return at that moment.
     */
    @Override
    public ServicesPresenter get() {
        // The new presenter exists before injection runs, so member injection can rely on its
        // constructor state.
        return MembersInjectors.injectMembers(
                servicesPresenterMembersInjector,
                new ServicesPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        rxPermissionsProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Static shortcut that only forwards its arguments to the constructor. Callers receive the
     * Factory interface rather than this class.
     */
    public static Factory<ServicesPresenter> create(
            MembersInjector<ServicesPresenter> servicesPresenterMembersInjector,
            Provider<ServicesContract.Model> modelProvider,
            Provider<ServicesContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new ServicesPresenter_Factory(
                servicesPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider);
    }
}
