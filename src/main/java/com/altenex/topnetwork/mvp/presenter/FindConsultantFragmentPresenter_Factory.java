/*
 * Builds FindConsultantFragmentPresenter objects on demand by taking one value from each of six
 * providers and passing them to the presenter's constructor in a fixed order. It then runs a
 * members injector on the new object before returning it. The injector and the providers are
 * handed over once, through the constructor or the static create method, and kept in final fields.
 * Every get call therefore draws from the same providers, and whether the values it receives are
 * fresh or shared is up to each provider.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.FindConsultantFragmentContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindConsultantFragmentPresenter_Factory implements Factory<FindConsultantFragmentPresenter> {
    /**
     * Runs after the presenter has been constructed and receives the finished object, so anything
     * it injects is not yet set while the presenter's constructor is running.
     */
    private final MembersInjector<FindConsultantFragmentPresenter>
            findConsultantFragmentPresenterMembersInjector;

    private final Provider<FindConsultantFragmentContract.Model> modelProvider;

    private final Provider<FindConsultantFragmentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Each argument is checked with assert before it is stored. The checks run only when the JVM
     * has assertions enabled; otherwise a null is stored without complaint and only fails later,
     * when get dereferences it.
     */
    public FindConsultantFragmentPresenter_Factory(
            MembersInjector<FindConsultantFragmentPresenter>
                    findConsultantFragmentPresenterMembersInjector,
            Provider<FindConsultantFragmentContract.Model> modelProvider,
            Provider<FindConsultantFragmentContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        assert findConsultantFragmentPresenterMembersInjector != null;
        this.findConsultantFragmentPresenterMembersInjector =
                findConsultantFragmentPresenterMembersInjector;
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
    public FindConsultantFragmentPresenter get() {
        // The provider results must line up with the presenter constructor's parameter order:
        // model, view, error handler, application, permissions, image loader. Each get call
        // invokes all six providers once, then injects members into the new object and returns
        // that same object.
        return MembersInjectors.injectMembers(
                findConsultantFragmentPresenterMembersInjector,
                new FindConsultantFragmentPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        rxPermissionsProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * A static shortcut that forwards its arguments unchanged to the constructor, so the same
     * assert checks apply; it returns the Factory interface rather than the concrete class.
     */
    public static Factory<FindConsultantFragmentPresenter> create(
            MembersInjector<FindConsultantFragmentPresenter>
                    findConsultantFragmentPresenterMembersInjector,
            Provider<FindConsultantFragmentContract.Model> modelProvider,
            Provider<FindConsultantFragmentContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new FindConsultantFragmentPresenter_Factory(
                findConsultantFragmentPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider);
    }
}
