/*
 * Supplies an injected fragment with its presenter by handing the stored provider to the base
 * fragment's injector, which assigns mPresenter; create calls the same constructor.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import com.altenex.topnetwork.mvp.presenter.FindConsultantFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindConsultantFragment_MembersInjector implements MembersInjector<FindConsultantFragment> {
    private final Provider<FindConsultantFragmentPresenter> mPresenterProvider;

    public FindConsultantFragment_MembersInjector(Provider<FindConsultantFragmentPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FindConsultantFragment> create(Provider<FindConsultantFragmentPresenter> mPresenterProvider) {
        return new FindConsultantFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FindConsultantFragment instance) {
        // A null target throws at once; the constructor's assert on the provider only runs when
        // assertions are enabled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
