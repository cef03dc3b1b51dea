package com.altenex.topnetwork.mvp.ui.common;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BasePresenter;

/**
 * Base fragment of the app: takes the WEApplication from the host activity and hands its
 * AppComponent to the subclass.
 */
public abstract class WEFragment<P extends BasePresenter> extends BaseFragment<P> {
    /**
     * Null until ComponentInject runs.
     */
    protected WEApplication mWeApplication;

    @Override
    protected void ComponentInject() {
        // mActivity must already be set. An application that is not a WEApplication throws
        // ClassCastException here.
        mWeApplication = (WEApplication) mActivity.getApplication();
        setupFragmentComponent(mWeApplication.getAppComponent());
    }

    /**
     * 提供AppComponent(提供所有的单例对象)给子类，进行Component依赖
     *
     * @param appComponent
     */
    protected abstract void setupFragmentComponent(AppComponent appComponent);
}
