/*
 * Puts the presenter into HomeDetailsActivity as a Dagger MembersInjector: it holds a
 * Provider<HomeDetailsPresenter> and hands it to BaseActivity_MembersInjector.injectMPresenter,
 * which fills mPresenter. The inject(this) call in setupActivityComponent runs it, so it must
 * happen before mPresenter is used.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import com.altenex.topnetwork.mvp.presenter.HomeDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDetailsActivity_MembersInjector implements MembersInjector<HomeDetailsActivity> {
  private final Provider<HomeDetailsPresenter> mPresenterProvider;

  public HomeDetailsActivity_MembersInjector(Provider<HomeDetailsPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeDetailsActivity> create(
      Provider<HomeDetailsPresenter> mPresenterProvider) {
    return new HomeDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeDetailsActivity instance) {
    // A null instance fails fast here instead of inside the delegated injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
