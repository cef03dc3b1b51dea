/*
 * Dagger factory for AllServerPresenter. It keeps one Provider for each of the six constructor
 * arguments plus a MembersInjector. Each get() call asks every provider for a value, builds a new
 * presenter with them and runs member injection on it before returning it. The static create
 * method is a plain wrapper over the constructor, so callers can obtain the factory typed as
 * Factory<AllServerPresenter>.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.AllServerContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllServerPresenter_Factory implements Factory<AllServerPresenter> {
  /**
   * Applied in get() only after construction, so any injected fields or methods on the presenter
   * see a fully built object.
   */
  private final MembersInjector<AllServerPresenter> allServerPresenterMembersInjector;

  private final Provider<AllServerContract.Model> modelProvider;

  private final Provider<AllServerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AllServerPresenter_Factory(
      MembersInjector<AllServerPresenter> allServerPresenterMembersInjector,
      Provider<AllServerContract.Model> modelProvider,
      Provider<AllServerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException at the first get().
    assert allServerPresenterMembersInjector != null;
    this.allServerPresenterMembersInjector = allServerPresenterMembersInjector;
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
  public AllServerPresenter get() {
    // Arguments are read in the constructor's parameter order: model, view, error handler,
    // application, permissions, image loader. Every provider is called once per get(), so each
    // call builds a new presenter.
    return MembersInjectors.injectMembers(
        allServerPresenterMembersInjector,
        new AllServerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            rxPermissionsProvider.get(),
            imageLoaderProvider.get()));
  }

  public static Factory<AllServerPresenter> create(
      MembersInjector<AllServerPresenter> allServerPresenterMembersInjector,
      Provider<AllServerContract.Model> modelProvider,
      Provider<AllServerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AllServerPresenter_Factory(
        allServerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        rxPermissionsProvider,
        imageLoaderProvider);
  }
}
