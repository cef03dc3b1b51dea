// Stand-in for MVPArms's Dagger-generated BaseFragment_MembersInjector (com.jess.arms.base),
// written from this app's calls.
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends BasePresenter> void injectMPresenter(BaseFragment<P> instance, Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
