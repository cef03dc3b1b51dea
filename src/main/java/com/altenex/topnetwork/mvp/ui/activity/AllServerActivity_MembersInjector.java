/*
 * Gives AllServerActivity its presenter by passing the held provider to the base activity
 * injector. create wraps a provider, and injectMembers rejects a null activity with
 * NullPointerException before injecting.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import com.altenex.topnetwork.mvp.presenter.AllServerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllServerActivity_MembersInjector implements MembersInjector<AllServerActivity> {
  private final Provider<AllServerPresenter> mPresenterProvider;

  public AllServerActivity_MembersInjector(Provider<AllServerPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllServerActivity> create(
      Provider<AllServerPresenter> mPresenterProvider) {
    return new AllServerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllServerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
