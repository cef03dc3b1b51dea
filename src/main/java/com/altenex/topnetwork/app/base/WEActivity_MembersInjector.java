/*
 * Dagger MembersInjector for WEActivity, shaped like BacksActivity's: create wraps a presenter
 * Provider. injectMembers rejects a null activity with NullPointerException, then passes the
 * Provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.altenex.topnetwork.app.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<WEActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public WEActivity_MembersInjector(Provider<P> mPresenterProvider) {
    assert mPresenterProvider != null;
    // The assert above is checked only when Java assertions are enabled.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<WEActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new WEActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WEActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
