/*
 * Shows the user's followed advisers in a pull-to-refresh, load-more list, or instead one of three
 * panels: login, no data or error. Each request goes through the presenter as
 * getAttentionData(page, flag), where flag 1 is a first load, 2 a refresh and 3 a further page.
 * The presenter answers through success, failure, error or setNoMore with that same flag, and each
 * callback picks its reaction from it. initData reads the login state from the arguments, and
 * event-bus subscribers re-run the login check when login or followed advisers change.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerAttentionComponent;
import com.altenex.topnetwork.di.module.AttentionModule;
import com.altenex.topnetwork.mvp.contract.AttentionContract;
import com.altenex.topnetwork.mvp.model.entity.AttentionData;
import com.altenex.topnetwork.mvp.presenter.AttentionPresenter;
import com.altenex.topnetwork.mvp.ui.ServerTypeCallBack;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.activity.WebActivity;
import com.altenex.topnetwork.mvp.ui.adapter.AdviserAdapter;
import com.altenex.topnetwork.mvp.ui.common.WEFragment;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import org.simple.eventbus.Subscriber;

public class AttentionFragment extends WEFragment<AttentionPresenter> implements AttentionContract.View, XRecyclerView.LoadingListener, ServerTypeCallBack {
    @BindView(R.id.xrecyclerView_attention)
    XRecyclerView xrecyclerViewAttention;
    private RecyclerView.LayoutManager layoutManager;
    private AdviserAdapter adviserAdapter;
    @BindView(R.id.rl_recent_login)
    AutoRelativeLayout rlRecentLogin;
    @BindView(R.id.rl_recent_nodata)
    AutoRelativeLayout rlRecentNodata;
    @BindView(R.id.rl_error)
    AutoRelativeLayout rlError;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    private boolean flag;

    /**
     * Stores the login state in the arguments under the key "flag"; initData reads it back and
     * expects these arguments to be present.
     */
    public static AttentionFragment newInstance(boolean flag) {
        AttentionFragment fragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerAttentionComponent.builder()
                .appComponent(appComponent)
                .attentionModule(new AttentionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_attention, null, false);
    }

    @Override
    protected void initData() {
        flag = getArguments().getBoolean("flag");
        isLogin(flag);
    }

    /**
     * When logged in, this requests page 1 as a first load, prepares the list once and shows it.
     * When logged out, it shows only the login panel.
     */
    public void isLogin(boolean flag) {
        if (flag) {
            mPresenter.getAttentionData(1, 1);
            initRecyclerView();
            setRecyclerView();
        } else {
            setLogin();
        }
    }

    public void initRecyclerView() {
        // Set up once per list view: a later login finds its layout manager and adds no second
        // divider decoration.
        if (xrecyclerViewAttention.getLayoutManager() != null) {
            return;
        }
        layoutManager = new LinearLayoutManager(getActivity());
        xrecyclerViewAttention.setLayoutManager(layoutManager);
        xrecyclerViewAttention.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xrecyclerViewAttention.setLoadingMoreProgressStyle(0);
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_gray_shap);
        xrecyclerViewAttention.addItemDecoration(xrecyclerViewAttention.new DividerItemDecoration(dividerDrawable));
        xrecyclerViewAttention.setLoadingListener(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(getActivity(), intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void success(AttentionData data, int flag) {
        setRecyclerView();
        switch (flag) {
            case 1:
                // A first load attaches a new adapter. Cases 2 and 3 reuse that adapter, so they
                // depend on an earlier first load having succeeded.
                adviserAdapter = new AdviserAdapter(this);
                xrecyclerViewAttention.setAdapter(adviserAdapter);
                adviserAdapter.setDatas(data.getItems());
                break;
            case 2:
                adviserAdapter.setDatas(data.getItems());
                xrecyclerViewAttention.refreshComplete();
                break;
            case 3:
                adviserAdapter.addAll(data.getItems());
                // The footer switches to no-more only when getPage() is exactly one past
                // getTotalPage(). For example, with a total of 4, page 5 stops paging, while page
                // 4 just ends the loading spinner.
                if (mPresenter.getTotalPage() == mPresenter.getPage() - 1) {
                    xrecyclerViewAttention.setNoMore(true);
                } else {
                    xrecyclerViewAttention.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void failure(int flag) {
        // A failed first load shows the no-data panel. For a refresh or load-more the list stays
        // and only its spinner stops.
        switch (flag) {
            case 1:
                setNoData();
                break;
            case 2:
                xrecyclerViewAttention.refreshComplete();
                break;
            case 3:
                xrecyclerViewAttention.loadMoreComplete();
                break;
        }
    }

    @Override
    public void error(int flag) {
        // Same pattern as failure, except a failed first load shows the error panel, whose image
        // retries the first load when tapped.
        switch (flag) {
            case 1:
                setError();
                break;
            case 2:
                xrecyclerViewAttention.refreshComplete();
                break;
            case 3:
                xrecyclerViewAttention.loadMoreComplete();
                break;
        }
    }

    @Override
    public void setNoMore(int flag) {
        // Flag 1 means nothing to show and flag 3 turns off further paging; any other flag is
        // ignored.
        switch (flag) {
            case 1:
                setNoData();
                break;
            case 3:
                xrecyclerViewAttention.setNoMore(true);
                break;
        }
    }

    /**
     * Each of the panel methods below shows exactly one of the list, login, no-data and error
     * views and hides the other three.
     */
    public void setNoData() {
        xrecyclerViewAttention.setVisibility(View.GONE);
        rlRecentLogin.setVisibility(View.GONE);
        rlRecentNodata.setVisibility(View.VISIBLE);
        rlError.setVisibility(View.GONE);
    }

    public void setError() {
        xrecyclerViewAttention.setVisibility(View.GONE);
        rlRecentLogin.setVisibility(View.GONE);
        rlRecentNodata.setVisibility(View.GONE);
        rlError.setVisibility(View.VISIBLE);
    }

    public void setLogin() {
        tvLogin.setText("点击登录查看近期浏览记录");
        xrecyclerViewAttention.setVisibility(View.GONE);
        rlRecentLogin.setVisibility(View.VISIBLE);
        rlRecentNodata.setVisibility(View.GONE);
        rlError.setVisibility(View.GONE);
    }

    public void setRecyclerView() {
        xrecyclerViewAttention.setVisibility(View.VISIBLE);
        rlRecentLogin.setVisibility(View.GONE);
        rlRecentNodata.setVisibility(View.GONE);
        rlError.setVisibility(View.GONE);
    }

    /**
     * Same panel as setLogin, but with a message asking the user to log in again.
     */
    public void setLoginTimeOut() {
        xrecyclerViewAttention.setVisibility(View.GONE);
        rlRecentLogin.setVisibility(View.VISIBLE);
        rlRecentNodata.setVisibility(View.GONE);
        rlError.setVisibility(View.GONE);
        tvLogin.setText("登录异常,请重新登录!");
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 with flag 2.
        mPresenter.getAttentionData(1, 2);
    }

    @Override
    public void onLoadMore() {
        // Load-more takes the page number from the presenter, which holds the paging counter,
        // instead of tracking it here.
        mPresenter.getAttentionData(mPresenter.getPage(), 3);
    }

    @OnClick({R.id.img, R.id.btn_login})
    public void onClick(View view) {
        // The error image retries a first load, and the login button opens LoginActivity.
        switch (view.getId()) {
            case R.id.img:
                mPresenter.getAttentionData(1, 1);
                break;
            case R.id.btn_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }


    @Subscriber(tag = "attention")
    public void onAttentionChanged(boolean flag){
        // The event's boolean is ignored; login is re-checked from the application instead.
        isLogin(mWeApplication.isLogin() != null);
    }

    /**
     * 登录过期
     */
    @Subscriber(tag = "login_time_out")
    public void loginTimeOut(boolean flag){
        setLoginTimeOut();
    }


    /**
     * 登录成功
     */
    @Subscriber(tag = "attention_login")
    public void login(boolean flag){
        // Records the logged-in state before reloading, so the stored flag matches what is shown.
        this.flag = true;
        isLogin(true);
    }

    @Override
    public void serverType(int type, int id) {
        // Opens the info page for the tapped adviser id in a WebActivity; type is not used.
        WebActivity.newInstance(getActivity(), "/app/adviser/info.htm?adviserId="+id);
    }



}
