/*
 * Dagger members injector for any WEActivity. injectMembers hands the stored presenter Provider
 * and the activity to BaseActivity_MembersInjector.injectMPresenter. create is a static factory
 * equivalent to the constructor, typed for any presenter type P.
 */
package com.altenex.topnetwork.mvp.ui.common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<WEActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public WEActivity_MembersInjector(Provider<P> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<WEActivity<P>> create(Provider<P> mPresenterProvider) {
        return new WEActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(WEActivity<P> instance) {
        // A null activity fails with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
