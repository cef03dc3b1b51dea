/*
 * Supplies SettingPresenter objects to Dagger. The static create method stores the members
 * injector and six providers in a new factory. Each get call reads every provider once, passes the
 * values to the SettingPresenter constructor and runs the members injector on the result before
 * returning it. This class keeps no instance, so each get call builds a fresh presenter.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.SettingContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    /**
     * Runs in get after construction, so injected members see a presenter whose model, view and
     * handler are already set.
     */
    private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

    private final Provider<SettingContract.Model> modelProvider;

    private final Provider<SettingContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public SettingPresenter_Factory(
            MembersInjector<SettingPresenter> settingPresenterMembersInjector,
            Provider<SettingContract.Model> modelProvider,
            Provider<SettingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // These asserts are active only with assertions enabled. Otherwise a null argument is
        // accepted and fails later, with a NullPointerException when get calls it.
        assert settingPresenterMembersInjector != null;
        this.settingPresenterMembersInjector = settingPresenterMembersInjector;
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
     * All six providers are called again on each get, in constructor-parameter order, and their
     * values go in unchecked. One of those values is the view, and SettingPresenter.checkVersion
     * later casts it to BaseActivity, so the view provider must return a BaseActivity for that
     * call to work.
     */
    @Override
    public SettingPresenter get() {
        // Injection follows construction because the members injector needs an existing instance
        // to work on.
        return MembersInjectors.injectMembers(
                settingPresenterMembersInjector,
                new SettingPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        rxPermissionsProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Static shortcut that only forwards its arguments to the constructor, typed as the Factory
     * interface.
     */
    public static Factory<SettingPresenter> create(
            MembersInjector<SettingPresenter> settingPresenterMembersInjector,
            Provider<SettingContract.Model> modelProvider,
            Provider<SettingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new SettingPresenter_Factory(
                settingPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                rxPermissionsProvider,
                imageLoaderProvider);
    }
}
