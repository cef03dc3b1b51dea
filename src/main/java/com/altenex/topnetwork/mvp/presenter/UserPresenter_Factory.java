/*
 * Builds UserPresenter instances for Dagger. The constructor stores a members injector and one
 * provider per presenter constructor argument. Each get() pulls fresh values from all four
 * providers, constructs a new presenter, then runs field injection on it. create is the static
 * entry point that takes the same five arguments. The parameter order here must match the
 * UserPresenter constructor, so reordering either side breaks the wiring.
 */
package com.altenex.topnetwork.mvp.presenter;

import com.altenex.topnetwork.mvp.contract.UserContract;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a new UserPresenter on every get() call. Here RxErrorHandler comes
 * before RxPermissions, matching this constructor.
 */
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  /**
   * Runs field injection on each presenter after it is constructed; injectMembers returns the same
   * instance, so get() can return its result directly.
   */
  private final MembersInjector<UserPresenter> userPresenterMembersInjector;

  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public UserPresenter_Factory(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider shows
    // up later as a NullPointerException inside get().
    assert userPresenterMembersInjector != null;
    this.userPresenterMembersInjector = userPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public UserPresenter get() {
    // Members are injected after the constructor runs. The constructor already hands the adapter
    // to the view.
    return MembersInjectors.injectMembers(
        userPresenterMembersInjector,
        new UserPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            rxPermissionsProvider.get()));
  }

  /**
   * Returns a new factory over the same five arguments; no instance is cached here or in get().
   */
  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new UserPresenter_Factory(
        userPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        rxPermissionsProvider);
  }
}
