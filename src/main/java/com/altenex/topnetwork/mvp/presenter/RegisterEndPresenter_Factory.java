/*
 * Dagger Factory for RegisterEndPresenter, with one Provider per constructor argument plus a
 * MembersInjector. Each get() reads a value from every provider, constructs a new presenter, runs
 * member injection on it and returns it. create() is a static entry point that takes the same
 * arguments as the constructor and returns the factory typed as the Factory interface.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterEndContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterEndPresenter_Factory implements Factory<RegisterEndPresenter> {
  /**
   * Applied to every new presenter after construction by MembersInjectors.injectMembers, which
   * returns that same instance.
   */
  private final MembersInjector<RegisterEndPresenter> registerEndPresenterMembersInjector;

  private final Provider<RegisterEndContract.Model> modelProvider;

  private final Provider<RegisterEndContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public RegisterEndPresenter_Factory(
      MembersInjector<RegisterEndPresenter> registerEndPresenterMembersInjector,
      Provider<RegisterEndContract.Model> modelProvider,
      Provider<RegisterEndContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Java assert only checks when assertions are enabled; without that, a null provider is stored
    // and fails with a NullPointerException at the first get().
    assert registerEndPresenterMembersInjector != null;
    this.registerEndPresenterMembersInjector = registerEndPresenterMembersInjector;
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
  public RegisterEndPresenter get() {
    // Providers are read in the presenter constructor's parameter order: model, view, error
    // handler, application, permissions, image loader. Nothing is cached here, so two get() calls
    // yield two separate presenters.
    return MembersInjectors.injectMembers(
        registerEndPresenterMembersInjector,
        new RegisterEndPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            rxPermissionsProvider.get(),
            imageLoaderProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor, so the same null checks apply.
   */
  public static Factory<RegisterEndPresenter> create(
      MembersInjector<RegisterEndPresenter> registerEndPresenterMembersInjector,
      Provider<RegisterEndContract.Model> modelProvider,
      Provider<RegisterEndContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new RegisterEndPresenter_Factory(
        registerEndPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        rxPermissionsProvider,
        imageLoaderProvider);
  }
}
