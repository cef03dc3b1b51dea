package com.altenex.topnetwork.app.base;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.BasePresenter;

/**
 * Base activity of the app: takes the WEApplication and hands its AppComponent to the subclass,
 * which builds its own Dagger component there.
 */
public abstract class WEActivity<P extends BasePresenter> extends BaseActivity<P> {
    /**
     * Set only in ComponentInject, so it is null until that has run.
     */
    protected WEApplication mWeApplication;

    @Override
    protected void ComponentInject() {
        // The cast throws ClassCastException if the application object is not a WEApplication.
        mWeApplication = (WEApplication) getApplication();
        setupActivityComponent(mWeApplication.getAppComponent());
    }

    /**
     * 提供AppComponent(提供所有的单例对象)给子类，进行Component依赖
     *
     * @param appComponent
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);
}
