/*
 * Injects a ServerPresenter into a ServerActivity for Dagger. The constructor, or create, stores
 * the presenter provider. injectMembers rejects a null activity with a NullPointerException and
 * otherwise passes the activity and provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import com.altenex.topnetwork.mvp.presenter.ServerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerActivity_MembersInjector implements MembersInjector<ServerActivity> {
  private final Provider<ServerPresenter> mPresenterProvider;

  public ServerActivity_MembersInjector(Provider<ServerPresenter> mPresenterProvider) {
    // This assert is only checked when Java assertions are enabled, so a null provider can
    // otherwise pass through.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServerActivity> create(Provider<ServerPresenter> mPresenterProvider) {
    return new ServerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
