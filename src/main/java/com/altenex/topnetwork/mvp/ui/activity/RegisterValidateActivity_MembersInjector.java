/*
 * Holds a Provider of RegisterValidatePresenter. For each injectMembers call it passes the
 * activity and that provider to BaseActivity_MembersInjector.injectMPresenter, which supplies the
 * presenter that onClick calls.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import com.altenex.topnetwork.mvp.presenter.RegisterValidatePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterValidateActivity_MembersInjector
    implements MembersInjector<RegisterValidateActivity> {
  private final Provider<RegisterValidatePresenter> mPresenterProvider;

  public RegisterValidateActivity_MembersInjector(
      Provider<RegisterValidatePresenter> mPresenterProvider) {
    // The assert is evaluated only when Java assertions are enabled; otherwise a null provider is
    // stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterValidateActivity> create(
      Provider<RegisterValidatePresenter> mPresenterProvider) {
    return new RegisterValidateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterValidateActivity instance) {
    // A null activity is rejected here with a NullPointerException, before the delegated injection
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
