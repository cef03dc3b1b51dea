/*
 * Supplies a RecentFragment with its presenter through Dagger's MembersInjector: create wraps a
 * presenter provider, and injectMembers hands the fragment and that provider to the base
 * fragment's injector, which sets the presenter field.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import com.altenex.topnetwork.mvp.presenter.RecentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 近期服务
 * ================================================
 */
public final class RecentFragment_MembersInjector implements MembersInjector<RecentFragment> {
  private final Provider<RecentPresenter> mPresenterProvider;

  public RecentFragment_MembersInjector(Provider<RecentPresenter> mPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecentFragment> create(Provider<RecentPresenter> mPresenterProvider) {
    return new RecentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
