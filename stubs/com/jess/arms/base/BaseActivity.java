// Stand-in for MVPArms's BaseActivity (com.jess.arms.base), written from this app's calls.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected BaseApplication mApplication;
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (BaseApplication) getApplication();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setContentView(initView());
        mUnbinder = ButterKnife.bind(this);
        ComponentInject();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Whether this activity receives EventBus events (@Subscriber methods). */
    protected boolean useEventBus() {
        return true;
    }

    /** Dagger injection; runs after the views are bound. */
    protected abstract void ComponentInject();

    /** The content view. */
    protected abstract View initView();

    protected abstract void initData();
}
