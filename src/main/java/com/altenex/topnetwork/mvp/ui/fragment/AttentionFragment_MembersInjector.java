/*
 * Dagger members injector for AttentionFragment. It keeps the Provider of AttentionPresenter and,
 * on injectMembers, passes it with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 * create is a static factory equivalent to the constructor.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import com.altenex.topnetwork.mvp.presenter.AttentionPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionFragment_MembersInjector implements MembersInjector<AttentionFragment> {
    private final Provider<AttentionPresenter> mPresenterProvider;

    public AttentionFragment_MembersInjector(Provider<AttentionPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AttentionFragment> create(Provider<AttentionPresenter> mPresenterProvider) {
        return new AttentionFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AttentionFragment instance) {
        // A null fragment throws a NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
