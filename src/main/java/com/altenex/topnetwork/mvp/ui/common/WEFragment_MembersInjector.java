/*
 * Dagger members injector for WEFragment subclasses. injectMembers passes the held presenter
 * Provider and the fragment to BaseFragment_MembersInjector.injectMPresenter. create is a static
 * factory equivalent to the constructor, typed for any presenter type P.
 */
package com.altenex.topnetwork.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEFragment_MembersInjector<P extends BasePresenter>
        implements MembersInjector<WEFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public WEFragment_MembersInjector(Provider<P> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<WEFragment<P>> create(
            Provider<P> mPresenterProvider) {
        return new WEFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(WEFragment<P> instance) {
        // A null fragment is rejected with a NullPointerException; otherwise injection continues
        // with the presenter provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
