/*
 * Supplies MessageAutoPresenter objects to Dagger. The constructor takes a MembersInjector and six
 * Providers and keeps them in final fields. Each get() then draws one value from every provider,
 * calls the presenter's constructor and applies member injection to the result. The static create
 * method returns a new factory built from the same arguments, so callers never need the
 * constructor itself. The object graph is only wired up through the providers and is not resolved
 * until get() runs.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.MessageAutoContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageAutoPresenter_Factory implements Factory<MessageAutoPresenter> {
  /**
   * Applied to every presenter after it has been constructed, to fill any members that the
   * constructor does not take.
   */
  private final MembersInjector<MessageAutoPresenter> messageAutoPresenterMembersInjector;

  private final Provider<MessageAutoContract.Model> modelProvider;

  private final Provider<MessageAutoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MessageAutoPresenter_Factory(
      MembersInjector<MessageAutoPresenter> messageAutoPresenterMembersInjector,
      Provider<MessageAutoContract.Model> modelProvider,
      Provider<MessageAutoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Each check happens only when assertions are enabled. Otherwise a null injector or provider
    // is accepted here and only causes a NullPointerException when get() first uses it.
    assert messageAutoPresenterMembersInjector != null;
    this.messageAutoPresenterMembersInjector = messageAutoPresenterMembersInjector;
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
  public MessageAutoPresenter get() {
    // Argument order matches MessageAutoPresenter's constructor: model, view, handler,
    // application, permissions, then image loader. injectMembers returns the same instance it
    // injected.
    return MembersInjectors.injectMembers(
        messageAutoPresenterMembersInjector,
        new MessageAutoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            rxPermissionsProvider.get(),
            imageLoaderProvider.get()));
  }

  /**
   * Static entry point that callers use instead of the constructor. It passes all seven arguments
   * through unchanged.
   */
  public static Factory<MessageAutoPresenter> create(
      MembersInjector<MessageAutoPresenter> messageAutoPresenterMembersInjector,
      Provider<MessageAutoContract.Model> modelProvider,
      Provider<MessageAutoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MessageAutoPresenter_Factory(
        messageAutoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        rxPermissionsProvider,
        imageLoaderProvider);
  }
}
