/*
 * Injects SettingActivity by passing its presenter provider to the base activity's injector, which
 * fills the inherited presenter field. The constructor and create only store the provider, which
 * is used on each injectMembers call.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import com.altenex.topnetwork.mvp.presenter.SettingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into SettingActivity through the base activity's field.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<SettingPresenter> mPresenterProvider;

    public SettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
        // Effective only with assertions enabled; otherwise a null provider is stored and fails
        // later.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> mPresenterProvider) {
        return new SettingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // A null activity gets an explicit NullPointerException here rather than failing inside
        // the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
