/*
 * Minimal fragment that only inflates the fragment_me layout. It sets up no component and loads no
 * data, so its presenter is never injected here.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.mvp.presenter.MainPresenter;
import com.altenex.topnetwork.mvp.ui.common.WEFragment;

public class MeFragment extends WEFragment<MainPresenter> {

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return  LayoutInflater.from(getContext()).inflate(R.layout.fragment_me,null);
    }

    @Override
    protected void initData() {

    }
}
