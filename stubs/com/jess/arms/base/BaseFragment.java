// Stand-in for MVPArms's BaseFragment (com.jess.arms.base), written from this app's calls.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends BasePresenter> extends RxFragment {

    protected final String TAG = getClass().getSimpleName();
    protected BaseActivity mActivity;
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView();
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        ComponentInject();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A subclass that overrides onCreateView binds itself, so mUnbinder may be null.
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

    /** Whether this fragment receives EventBus events (@Subscriber methods). */
    protected boolean useEventBus() {
        return true;
    }

    /** Asks the fragment to load or refresh its data (e.g. when its page is selected). */
    public void setData() {
    }

    public void setData(Object data) {
    }

    /** Dagger injection; runs in onActivityCreated, after the views are bound. */
    protected abstract void ComponentInject();

    /** The fragment's view. */
    protected abstract View initView();

    protected abstract void initData();
}
