/*
 * Dagger Factory for RegisterValidatePresenter, holding a Provider for each constructor argument
 * and a MembersInjector. Each get() reads every provider once, builds a new presenter, applies
 * member injection and returns it. create() is the static way to obtain the factory and passes its
 * arguments through in the same order.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterValidateContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterValidatePresenter_Factory implements Factory<RegisterValidatePresenter> {
  /**
   * Applied to each new presenter after the constructor runs; injectMembers returns the instance
   * it was given.
   */
  private final MembersInjector<RegisterValidatePresenter> registerValidatePresenterMembersInjector;

  private final Provider<RegisterValidateContract.Model> modelProvider;

  private final Provider<RegisterValidateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public RegisterValidatePresenter_Factory(
      MembersInjector<RegisterValidatePresenter> registerValidatePresenterMembersInjector,
      Provider<RegisterValidateContract.Model> modelProvider,
      Provider<RegisterValidateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // With assertions disabled these checks are skipped, so a null provider is accepted here and
    // only fails when get() dereferences it.
    assert registerValidatePresenterMembersInjector != null;
    this.registerValidatePresenterMembersInjector = registerValidatePresenterMembersInjector;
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
  public RegisterValidatePresenter get() {
    // Values are passed in the constructor's order: model, view, error handler, application,
    // permissions, image loader. A new presenter is made on every call rather than reused.
    return MembersInjectors.injectMembers(
        registerValidatePresenterMembersInjector,
        new RegisterValidatePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            rxPermissionsProvider.get(),
            imageLoaderProvider.get()));
  }

  /**
   * Same parameters and order as the constructor; the result is typed as the Factory interface.
   */
  public static Factory<RegisterValidatePresenter> create(
      MembersInjector<RegisterValidatePresenter> registerValidatePresenterMembersInjector,
      Provider<RegisterValidateContract.Model> modelProvider,
      Provider<RegisterValidateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new RegisterValidatePresenter_Factory(
        registerValidatePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        rxPermissionsProvider,
        imageLoaderProvider);
  }
}
