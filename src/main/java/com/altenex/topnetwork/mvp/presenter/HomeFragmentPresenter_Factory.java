/*
 * Builds HomeFragmentPresenter instances for Dagger's object graph. The factory keeps one Provider
 * for each presenter constructor argument, plus a MembersInjector. Each get() call pulls a value
 * from every provider, passes them to the constructor, then runs member injection on the new
 * object before returning it. Nothing is cached here, so every call to get() constructs a new
 * presenter. Any one-per-screen behaviour has to come from whatever wraps this factory.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeFragmentContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  /**
   * Runs after construction to fill any injected fields or methods of the presenter. The
   * constructor body therefore cannot rely on those members being set yet.
   */
  private final MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector;

  private final Provider<HomeFragmentContract.Model> modelProvider;

  private final Provider<HomeFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HomeFragmentPresenter_Factory(
      MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Each assert is checked only when Java assertions are enabled at run time. With assertions
    // off, a null argument is stored as is.
    assert homeFragmentPresenterMembersInjector != null;
    this.homeFragmentPresenterMembersInjector = homeFragmentPresenterMembersInjector;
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
  public HomeFragmentPresenter get() {
    // Providers are called in constructor order: model, view, error handler, application,
    // permissions, image loader. Whether each returns a new or a shared object depends on that
    // provider's own binding, not on this factory.
    return MembersInjectors.injectMembers(
        homeFragmentPresenterMembersInjector,
        new HomeFragmentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            rxPermissionsProvider.get(),
            imageLoaderProvider.get()));
  }

  /**
   * Static equivalent of the constructor, typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<HomeFragmentPresenter> create(
      MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomeFragmentPresenter_Factory(
        homeFragmentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        rxPermissionsProvider,
        imageLoaderProvider);
  }
}
