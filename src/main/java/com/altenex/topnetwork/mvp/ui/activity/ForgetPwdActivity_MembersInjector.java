/*
 * Dagger members injector for ForgetPwdActivity: it stores a provider of ForgetPwdPresenter and,
 * on injectMembers, hands that provider to the base activity's injector for its presenter field.
 * create is the factory entry used to obtain an instance.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import com.altenex.topnetwork.mvp.presenter.ForgetPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
    private final Provider<ForgetPwdPresenter> mPresenterProvider;

    public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> mPresenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is accepted
        // here.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ForgetPwdActivity> create(Provider<ForgetPwdPresenter> mPresenterProvider) {
        return new ForgetPwdActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ForgetPwdActivity instance) {
        // Fails fast with an explicit message instead of a later, less clear null dereference.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
