/*
 * Produces HomeDetailsPresenter objects. On each get call it pulls one dependency from each of six
 * stored providers, calls the presenter's six-argument constructor, and passes the result through
 * a members injector. The constructor and the static create method take the same seven arguments,
 * and both leave the factory fully configured. There is no per-call state in the factory, so every
 * presenter it returns depends only on the providers' current output.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeDetailsContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeDetailsPresenter_Factory implements Factory<HomeDetailsPresenter> {
    /**
     * Receives each newly constructed presenter and completes any injection the constructor does
     * not cover, before get hands the object out.
     */
    private final MembersInjector<HomeDetailsPresenter> homeDetailsPresenterMembersInjector;

    private final Provider<HomeDetailsContract.Model> modelProvider;

    private final Provider<HomeDetailsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * The null checks are Java assert statements, so they only take effect when assertions are
     * enabled. Otherwise a null provider goes unnoticed until get calls it.
     */
    public HomeDetailsPresenter_Factory(
            MembersInjector<HomeDetailsPresenter> homeDetailsPresenterMembersInjector,
            Provider<HomeDetailsContract.Model> modelProvider,
            Provider<HomeDetailsContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        assert homeDetailsPresenterMembersInjector != null;
        this.homeDetailsPresenterMembersInjector = homeDetailsPresenterMembersInjector;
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

    @Override
    public HomeDetailsPresenter get() {
        // The provider calls must stay in the same order as the presenter's constructor
        // parameters, because several of them are interfaces that the compiler cannot tell apart
        // by position if they are swapped.
        return MembersInjectors.injectMembers(
                homeDetailsPresenterMembersInjector,
                new HomeDetailsPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        rxPermissionsProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Returns a new factory on every call, so two calls with the same providers still give two
     * separate factory objects.
     */
    public static Factory<HomeDetailsPresenter> create(
            MembersInjector<HomeDetailsPresenter> homeDetailsPresenterMembersInjector,
            Provider<HomeDetailsContract.Model> modelProvider,
            Provider<HomeDetailsContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new HomeDetailsPresenter_Factory(
                homeDetailsPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider);
    }
}
