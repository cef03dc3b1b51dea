/*
 * Produces RecentPresenter objects for Dagger. The factory holds a MembersInjector and six
 * Providers, all passed to its constructor. On each get() it reads every provider, constructs the
 * presenter and runs member injection before handing the presenter back. The static create method
 * returns a factory built from the same arguments. Nothing is resolved until get() runs.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RecentContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecentPresenter_Factory implements Factory<RecentPresenter> {
  /**
   * Fills any injectable members of each new RecentPresenter after its constructor has run.
   */
  private final MembersInjector<RecentPresenter> recentPresenterMembersInjector;

  private final Provider<RecentContract.Model> modelProvider;

  private final Provider<RecentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public RecentPresenter_Factory(
      MembersInjector<RecentPresenter> recentPresenterMembersInjector,
      Provider<RecentContract.Model> modelProvider,
      Provider<RecentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The checks run only when assertions are enabled. Without them, a null argument is stored and
    // fails with a NullPointerException at the first get().
    assert recentPresenterMembersInjector != null;
    this.recentPresenterMembersInjector = recentPresenterMembersInjector;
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
  public RecentPresenter get() {
    // The argument order follows RecentPresenter's constructor exactly. injectMembers returns the
    // instance it was given.
    return MembersInjectors.injectMembers(
        recentPresenterMembersInjector,
        new RecentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            rxPermissionsProvider.get(),
            imageLoaderProvider.get()));
  }

  /**
   * Static factory method that passes its seven arguments straight to the constructor.
   */
  public static Factory<RecentPresenter> create(
      MembersInjector<RecentPresenter> recentPresenterMembersInjector,
      Provider<RecentContract.Model> modelProvider,
      Provider<RecentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new RecentPresenter_Factory(
        recentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        rxPermissionsProvider,
        imageLoaderProvider);
  }
}
