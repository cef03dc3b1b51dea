/*
 * Builds a Dagger component with UserModule holding this activity, so the injected presenter can
 * call back into it as the view. initData asks the presenter for users. setAdapter is the view
 * method that puts the list on screen. The RecyclerView field must be set before setAdapter is
 * called, or that call throws NullPointerException.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.WEActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerUserComponent;
import com.altenex.topnetwork.di.module.UserModule;
import com.altenex.topnetwork.mvp.contract.UserContract;
import com.altenex.topnetwork.mvp.presenter.UserPresenter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * User list screen. The presenter hands over the adapter while it is being built, so the list is
 * looked up in initView, before injection.
 */
public class UserActivity extends WEActivity<UserPresenter> implements UserContract.View {

    private RecyclerView mRecyclerView;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_user, null, false);
        // Kept for setAdapter, the only other place that touches it.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    protected void initData() {
        mPresenter.requestUsers(true);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        // A new LinearLayoutManager is made on every call, so calling setAdapter again also
        // replaces the layout manager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The load-more and loading callbacks are left empty, so this screen shows no progress
     * indicator.
     */
    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before reaching the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
