/*
 * Dagger factory for ChangePwdPresenter. It stores a MembersInjector and four Providers. Each
 * get() builds a new presenter from fresh provider values and then applies member injection to it;
 * create only wraps the constructor.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ChangePwdContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final MembersInjector<ChangePwdPresenter> changePwdPresenterMembersInjector;

  private final Provider<ChangePwdContract.Model> modelProvider;

  private final Provider<ChangePwdContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Placed after the application provider because this presenter's constructor takes the
   * Application before the RxErrorHandler, the reverse of the other presenters here.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  public ChangePwdPresenter_Factory(
      MembersInjector<ChangePwdPresenter> changePwdPresenterMembersInjector,
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> handlerProvider) {
    // These asserts guard against null only when assertions are enabled; otherwise a null provider
    // is stored and surfaces as a NullPointerException in get().
    assert changePwdPresenterMembersInjector != null;
    this.changePwdPresenterMembersInjector = changePwdPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    // Arguments follow the constructor order: model, view, application, handler. Swapping the last
    // two would not compile, since their types differ.
    return MembersInjectors.injectMembers(
        changePwdPresenterMembersInjector,
        new ChangePwdPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            applicationProvider.get(),
            handlerProvider.get()));
  }

  public static Factory<ChangePwdPresenter> create(
      MembersInjector<ChangePwdPresenter> changePwdPresenterMembersInjector,
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new ChangePwdPresenter_Factory(
        changePwdPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        applicationProvider,
        handlerProvider);
  }
}
