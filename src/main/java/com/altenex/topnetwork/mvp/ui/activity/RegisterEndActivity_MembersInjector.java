/*
 * Holds a Provider of RegisterEndPresenter. On each injectMembers call it passes the activity and
 * that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import com.altenex.topnetwork.mvp.presenter.RegisterEndPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEndActivity_MembersInjector
    implements MembersInjector<RegisterEndActivity> {
  private final Provider<RegisterEndPresenter> mPresenterProvider;

  public RegisterEndActivity_MembersInjector(Provider<RegisterEndPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterEndActivity> create(
      Provider<RegisterEndPresenter> mPresenterProvider) {
    return new RegisterEndActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterEndActivity instance) {
    // A null activity fails at once with a NullPointerException, before the delegated injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
