/*
 * Injects LoginActivity by handing its presenter provider to the base activity's injector, which
 * fills the inherited presenter field. The provider is stored once and passed on each
 * injectMembers call.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import com.altenex.topnetwork.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into LoginActivity through the base activity's field.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter> mPresenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
        // Checked only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
        return new LoginActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null activity is rejected with an explicit NullPointerException before the base
        // injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
