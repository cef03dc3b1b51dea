/*
 * Shows recent browsing for a signed-in user: an adviser list and an unpaid-order banner inside
 * the list header, with a service list below. Four panels are mutually exclusive (list, login
 * prompt, no data, error), and each setter shows one and hides the other three. isLogin either
 * asks the presenter for data and the order count or shows the login prompt. The presenter answers
 * through success, successNum, failure and error, and the type argument (1 for initial load or
 * retry, 2 for pull-to-refresh) decides whether a callback switches panels or only ends the
 * refresh spinner. Event-bus tags recent, recent_login and login_time_out update the flag field
 * and reload or show the prompt.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerRecentComponent;
import com.altenex.topnetwork.di.module.RecentModule;
import com.altenex.topnetwork.mvp.contract.RecentContract;
import com.altenex.topnetwork.mvp.model.entity.RecentAdviserData;
import com.altenex.topnetwork.mvp.presenter.RecentPresenter;
import com.altenex.topnetwork.mvp.ui.ServerTypeCallBack;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.activity.WebActivity;
import com.altenex.topnetwork.mvp.ui.adapter.AdviserAdapter;
import com.altenex.topnetwork.mvp.ui.adapter.HomeDetailsAdapter;
import com.altenex.topnetwork.mvp.ui.common.WEFragment;
import com.altenex.topnetwork.mvp.ui.webview.WebviewDisplayActivity;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.simple.eventbus.Subscriber;

public class RecentFragment extends WEFragment<RecentPresenter> implements RecentContract.View, XRecyclerView.LoadingListener, ServerTypeCallBack {


    @NonNull
    @BindView(R.id.img)
    ImageView img;
    @NonNull
    @BindView(R.id.recyclerView_server_details)
    XRecyclerView recyclerViewServerDetails;
    @NonNull
    @BindView(R.id.rl_recent_nodata)
    AutoRelativeLayout rlRecentNodata;
    @NonNull
    @BindView(R.id.rl_recent_login)
    AutoRelativeLayout rlRecentLogin;
    @NonNull
    @BindView(R.id.btn_login)
    Button btnLogin;
    @NonNull
    @BindView(R.id.rl_error)
    AutoRelativeLayout rlError;
    /**
     * These fields live in the list header, not the fragment layout, so they are found by hand in
     * initHeader rather than through ButterKnife.
     */
    TextView tctNoPaid;
    /**
     * The banner becomes visible only when successNum reports a count above zero.
     */
    AutoLinearLayout llNoPaid;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Each list gets its own manager, because one LayoutManager cannot be attached to two
     * RecyclerViews.
     */
    private RecyclerView.LayoutManager aLayoutManager;
    private RecyclerView.LayoutManager sLayoutManager;
    /**
     * Lives inside the header view, so it scrolls as the first item of the service list.
     */
    RecyclerView recyclerViewAdviser;
    /**
     * Login state used by the retry image and by pull-to-refresh. It starts from the "flag"
     * argument and changes on the recent and recent_login events.
     */
    private boolean flag;
    private HomeDetailsAdapter adapter;
    private AdviserAdapter adviserAdapter;

    /**
     * The login state goes into the arguments, so it is still available if the system recreates
     * the fragment.
     */
    public static RecentFragment newInstance(boolean login) {
        RecentFragment fragment = new RecentFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("flag", login);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // RecentModule receives this fragment as the contract view, and the injection fills the
        // mPresenter used by isLogin.
        DaggerRecentComponent
                .builder()
                .appComponent(appComponent)
                .recentModule(new RecentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_recent, null, false);
    }

    @Override
    protected void initData() {
        // Must run before initRecyclerView, which configures recyclerViewAdviser. That view is
        // only found when the header is inflated, so the wrong order would throw a
        // NullPointerException.
        initHeader();
        // Requires arguments, so the fragment must be created through newInstance.
        flag = getArguments().getBoolean("flag");
        isLogin(flag, 1);
        initRecyclerView();
    }

    public void initHeader() {
        // With a null root, the true flag has no effect and the inflated header itself is
        // returned.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.activity_header_server, null, true);
        tctNoPaid = (TextView) header.findViewById(R.id.tct_no_paid);
        llNoPaid = (AutoLinearLayout) header.findViewById(R.id.all_no_paid);
        recyclerViewAdviser = (RecyclerView) header.findViewById(R.id.recyclerView_adviser);
        llNoPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchWaitActivity();
            }
        });
        // Being a header item, it is hidden together with the list whenever another panel is
        // shown.
        recyclerViewServerDetails.addHeaderView(header);
    }

    /**
     * When logged in, it sends two requests (data for the city in HomeActivity.city, and the
     * unpaid count) and shows the list panel right away, before any answer arrives. Otherwise it
     * shows the login prompt and sends nothing. The type is passed through unchanged to success,
     * failure or error.
     */
    public void isLogin(boolean flag, int type) {
        if (flag) {
            mPresenter.getData(HomeActivity.city, type);
            mPresenter.getNum();
            this.setRecyclerView();
        } else {
            setLogin();
        }
    }

    /**
     * Same panel as setLoginTimeOut; only the prompt text differs.
     */
    public void setLogin() {
        recyclerViewServerDetails.setVisibility(View.GONE);
        rlRecentLogin.setVisibility(View.VISIBLE);
        rlRecentNodata.setVisibility(View.GONE);
        rlError.setVisibility(View.GONE);
        tvLogin.setText("点击登录查看近期浏览记录");
    }

    public void setNodata() {
        recyclerViewServerDetails.setVisibility(View.GONE);
        rlRecentLogin.setVisibility(View.GONE);
        rlRecentNodata.setVisibility(View.VISIBLE);
        rlError.setVisibility(View.GONE);
    }

    public void setRecyclerView() {
        recyclerViewServerDetails.setVisibility(View.VISIBLE);
        rlRecentLogin.setVisibility(View.GONE);
        rlRecentNodata.setVisibility(View.GONE);
        rlError.setVisibility(View.GONE);
    }

    public void setRlError() {
        recyclerViewServerDetails.setVisibility(View.GONE);
        rlRecentLogin.setVisibility(View.GONE);
        rlRecentNodata.setVisibility(View.GONE);
        rlError.setVisibility(View.VISIBLE);
    }

    public void setLoginTimeOut() {
        recyclerViewServerDetails.setVisibility(View.GONE);
        rlRecentLogin.setVisibility(View.VISIBLE);
        rlRecentNodata.setVisibility(View.GONE);
        rlError.setVisibility(View.GONE);
        tvLogin.setText("登录异常,请重新登录!");
    }

    /**
     * Pull-to-refresh and load-more on the service list are reported to this fragment through
     * onRefresh and onLoadMore.
     */
    public void initRecyclerView() {
        aLayoutManager = new LinearLayoutManager(getActivity());
        sLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewServerDetails.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        recyclerViewAdviser.setLayoutManager(aLayoutManager);

        recyclerViewAdviser.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.itemClickColor))
                .sizeResId(R.dimen.px_1)
                .build());

        recyclerViewServerDetails.setLayoutManager(sLayoutManager);
        Drawable drawable_divider = ContextCompat.getDrawable(getActivity(), R.drawable.divider_gray_shap);
        // DividerItemDecoration is an inner class of XRecyclerView, so it is created through that
        // view instance.
        recyclerViewServerDetails.addItemDecoration(recyclerViewServerDetails.new DividerItemDecoration(drawable_divider));
        recyclerViewServerDetails.setLoadingListener(this);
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

    /**
     * The image retries the initial load (type 1) with the current flag, so a failed first load
     * can reach the list again. The login button only opens the login screen; the reload then
     * comes from the recent_login event.
     */
    @OnClick({R.id.img, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                isLogin(flag, 1);
                break;
            case R.id.btn_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            default:
                break;
        }
    }

    public void launchWaitActivity() {
        Intent intent = new Intent(getActivity(), WebviewDisplayActivity.class);
        intent.putExtra("url", "https://www.orders.example/app/order/list.htm?type=0");
        startActivity(intent);
    }

    // type: 1 = initial load, 2 = pull-to-refresh
    @Override
    public void success(RecentAdviserData adviserData, int type) {
        // Any successful answer switches to the list panel, including after an earlier error or
        // no-data state.
        setRecyclerView();
        if (adviserData.getAdvisers() != null) {
            // Fresh adapters are created on each success. If advisers is null, the previously
            // attached adapter stays in place.
            adviserAdapter = new AdviserAdapter(this);
            recyclerViewAdviser.setAdapter(adviserAdapter);
            adviserAdapter.setDatas(adviserData.getAdvisers());
        }
        // Always created, but only attached when services is non-null. With null services, the
        // list keeps its earlier adapter.
        adapter = new HomeDetailsAdapter(this);
        if (adviserData.getServices() != null) {
            recyclerViewServerDetails.setAdapter(adapter);
            adapter.setData(adviserData.getServices());
        }
        // Only a refresh (type 2) has a spinner to stop; the initial load needs nothing more.
        switch (type) {
            case 1:
                break;
            case 2:
                recyclerViewServerDetails.refreshComplete();
                break;
        }
    }

    /**
     * For example, 2 shows the banner with the count 2 in its text, while 0 or a negative number
     * hides it.
     */
    @Override
    public void successNum(int num) {
        if (num > 0) {
            llNoPaid.setVisibility(View.VISIBLE);
            tctNoPaid.setText("您有" + num + "个订单");
        } else {
            llNoPaid.setVisibility(View.GONE);
        }

    }

    /**
     * On an initial load, this shows the no-data panel. On a refresh, it only stops the spinner
     * and leaves the current list on screen. Other types change nothing.
     */
    @Override
    public void failure(int type) {
        switch (type) {
            case 1:

                setNodata();
                break;
            case 2:
                recyclerViewServerDetails.refreshComplete();
                break;
        }
    }

    /**
     * Same split as failure, but the initial load shows the error panel, from which the image
     * retries.
     */
    @Override
    public void error(int type) {
        switch (type) {
            case 1:
                setRlError();
                break;
            case 2:
                recyclerViewServerDetails.refreshComplete();
                break;
        }

    }

    @Subscriber(tag = "recent")
    public void onRecentChanged(boolean changed) {
        // The field follows the saved login, so later retries and refreshes load only for a
        // logged-in user.
        flag = mWeApplication.isLogin() != null;
        isLogin(flag, 1);
    }

    /**
     * Only shows the prompt with the re-login text. The flag field is left as it is.
     */
    @Subscriber(tag = "login_time_out")
    public void loginTimeOut(boolean flag) {
        setLoginTimeOut();
    }

    /**
     * Marks the user as logged in and loads from scratch; the event payload is not read.
     */
    @Subscriber(tag = "recent_login")
    public void login(boolean login) {
        this.flag = true;
        isLogin(true, 1);
    }

    /**
     * Reloads as type 2, so the callbacks end the spinner instead of switching panels.
     */
    @Override
    public void onRefresh() {
        isLogin(flag, 2);
    }

    /**
     * The list has no paging, so load-more is marked complete at once to stop the footer spinner.
     */
    @Override
    public void onLoadMore() {
        recyclerViewServerDetails.loadMoreComplete();
    }

    /**
     * Called by the adapters, which receive this fragment. Key 0 opens a service page: for
     * example, id 15 gives "/app/service/15.htm?appAreaKey=" followed by HomeActivity.city. Key 2
     * opens the adviser page for that id, and any other key does nothing.
     */
    @Override
    public void serverType(int key, int id) {

        switch (key) {
            case 0:
                WebActivity.newInstance(getActivity(), "/app/service/" + id + ".htm" + "?appAreaKey=" + HomeActivity.city);
                break;
            case 2:
                WebActivity.newInstance(getActivity(), "/app/adviser/info.htm?adviserId=" + id);
                break;
            default:
                break;
        }
    }

}
