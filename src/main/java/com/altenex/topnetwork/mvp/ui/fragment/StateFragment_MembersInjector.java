/*
 * Injects the presenter of any StateFragment typed by P: create captures a provider of P, and
 * injectMembers rejects a null fragment with NullPointerException, then lets the base fragment's
 * injector set the presenter from that provider.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<StateFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public StateFragment_MembersInjector(Provider<P> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<StateFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new StateFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(StateFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
