/*
 * Gives a ServerTabFragment its presenter through Dagger: the provider passed to create is kept,
 * and each injectMembers call passes the fragment and that provider to the base fragment's
 * injector.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import com.altenex.topnetwork.mvp.presenter.ServerTabPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerTabFragment_MembersInjector implements MembersInjector<ServerTabFragment> {
  private final Provider<ServerTabPresenter> mPresenterProvider;

  public ServerTabFragment_MembersInjector(Provider<ServerTabPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServerTabFragment> create(Provider<ServerTabPresenter> mPresenterProvider) {
    return new ServerTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServerTabFragment instance) {
    // A null fragment is refused with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
