// Stand-in for MVPArms's Dagger-generated BaseActivity_MembersInjector (com.jess.arms.base),
// written from this app's calls.
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> instance, Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
