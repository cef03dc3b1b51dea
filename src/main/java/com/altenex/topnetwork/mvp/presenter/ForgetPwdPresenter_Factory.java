/*
 * Creates a ForgetPwdPresenter for each get call. It takes the model, view, error handler,
 * application, permissions and image loader from six stored providers, constructs the presenter
 * with them, and then passes it through a members injector before returning it. All seven
 * dependencies are fixed at construction and never reassigned. The factory itself holds no
 * per-call state, so repeated get calls differ only in what the providers return.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ForgetPwdContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
    /**
     * Applied to each presenter after its constructor has finished, filling any injectable members
     * the constructor does not take.
     */
    private final MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector;

    private final Provider<ForgetPwdContract.Model> modelProvider;

    private final Provider<ForgetPwdContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * The assert checks guard against null dependencies only when assertions are enabled. Without
     * them, a null provider is stored and only surfaces as an exception on the first get call.
     */
    public ForgetPwdPresenter_Factory(
            MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector,
            Provider<ForgetPwdContract.Model> modelProvider,
            Provider<ForgetPwdContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        assert forgetPwdPresenterMembersInjector != null;
        this.forgetPwdPresenterMembersInjector = forgetPwdPresenterMembersInjector;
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
    public ForgetPwdPresenter get() {
        // The arguments are evaluated left to right, so the model provider is called first and the
        // image loader provider last. The object returned is the same one the injector received.
        return MembersInjectors.injectMembers(
                forgetPwdPresenterMembersInjector,
                new ForgetPwdPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        rxPermissionsProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Static entry point that forwards to the constructor with identical arguments and exposes the
     * result as the Factory type.
     */
    public static Factory<ForgetPwdPresenter> create(
            MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector,
            Provider<ForgetPwdContract.Model> modelProvider,
            Provider<ForgetPwdContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new ForgetPwdPresenter_Factory(
                forgetPwdPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider);
    }
}
