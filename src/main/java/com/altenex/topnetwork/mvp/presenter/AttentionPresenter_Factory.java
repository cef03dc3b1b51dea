/*
 * Dagger factory for AttentionPresenter. It holds a MembersInjector and six Providers, one per
 * constructor argument. Every get() pulls a value from each provider, constructs a fresh presenter
 * and passes it through member injection before returning it. create is a static shortcut to the
 * constructor, taking the same arguments in the same order.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.AttentionContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttentionPresenter_Factory implements Factory<AttentionPresenter> {
  /**
   * Runs on the presenter only after the constructor has finished, inside get().
   */
  private final MembersInjector<AttentionPresenter> attentionPresenterMembersInjector;

  private final Provider<AttentionContract.Model> modelProvider;

  private final Provider<AttentionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AttentionPresenter_Factory(
      MembersInjector<AttentionPresenter> attentionPresenterMembersInjector,
      Provider<AttentionContract.Model> modelProvider,
      Provider<AttentionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The null checks here are Java asserts, active only when assertions are enabled. With them
    // off, a null provider is kept and the failure surfaces as a NullPointerException when get()
    // calls it.
    assert attentionPresenterMembersInjector != null;
    this.attentionPresenterMembersInjector = attentionPresenterMembersInjector;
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
  public AttentionPresenter get() {
    // The provider order must match AttentionPresenter's constructor: model, view, error handler,
    // application, permissions, image loader. No instance is cached here, so each call yields a
    // new presenter whose page counters start at 1.
    return MembersInjectors.injectMembers(
        attentionPresenterMembersInjector,
        new AttentionPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            rxPermissionsProvider.get(),
            imageLoaderProvider.get()));
  }

  /**
   * Returns the factory typed as Factory<AttentionPresenter> and does nothing beyond calling the
   * constructor.
   */
  public static Factory<AttentionPresenter> create(
      MembersInjector<AttentionPresenter> attentionPresenterMembersInjector,
      Provider<AttentionContract.Model> modelProvider,
      Provider<AttentionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AttentionPresenter_Factory(
        attentionPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        rxPermissionsProvider,
        imageLoaderProvider);
  }
}
