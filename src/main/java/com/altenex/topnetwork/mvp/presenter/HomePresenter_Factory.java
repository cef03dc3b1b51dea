/*
 * Creates HomePresenter objects for Dagger. It stores a MembersInjector and six providers matching
 * the presenter's constructor parameters. get() builds a new presenter from one value per
 * provider, injects its members, and returns it. No instance is retained between calls, so scoping
 * is handled outside this class.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Applied to each new presenter after its constructor finishes. Injected members are therefore
   * unset while the constructor runs.
   */
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider is kept and is
    // first dereferenced in get().
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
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
  public HomePresenter get() {
    // Arguments are fetched in the order the HomePresenter constructor declares them: model, view,
    // handler, application, permissions, image loader. MembersInjectors.injectMembers returns the
    // same instance after injecting it.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            rxPermissionsProvider.get(),
            imageLoaderProvider.get()));
  }

  /**
   * Static factory method returning the same object the constructor would, exposed as the Factory
   * interface.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        rxPermissionsProvider,
        imageLoaderProvider);
  }
}
