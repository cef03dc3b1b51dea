/*
 * Gives a ServicesFragment its ServicesPresenter through Dagger: create stores the presenter
 * provider, and injectMembers refuses a null fragment with NullPointerException, then passes the
 * fragment and provider to the base fragment's injector to fill the presenter field.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import com.altenex.topnetwork.mvp.presenter.ServicesPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 服务模块
 * ================================================
 */
public final class ServicesFragment_MembersInjector implements MembersInjector<ServicesFragment> {
  private final Provider<ServicesPresenter> mPresenterProvider;

  public ServicesFragment_MembersInjector(Provider<ServicesPresenter> mPresenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServicesFragment> create(Provider<ServicesPresenter> mPresenterProvider) {
    return new ServicesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServicesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
