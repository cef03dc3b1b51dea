/*
 * Injects MessageAutoActivity by passing its presenter provider to the base activity injector,
 * which sets the presenter field. create and the constructor only store the provider. The null
 * check on the provider is an assert, which runs only when assertions are enabled. injectMembers
 * always throws NullPointerException on a null instance.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import com.altenex.topnetwork.mvp.presenter.MessageAutoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAutoActivity_MembersInjector implements MembersInjector<MessageAutoActivity> {
  private final Provider<MessageAutoPresenter> mPresenterProvider;

  public MessageAutoActivity_MembersInjector(Provider<MessageAutoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageAutoActivity> create(
      Provider<MessageAutoPresenter> mPresenterProvider) {
    return new MessageAutoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageAutoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
