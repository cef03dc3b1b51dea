/*
 * Shows a customer-service screen: a pager of four ServerTabFragment pages with tab headers, plus
 * two text views that open the phone dialer or an in-app web chat page. Dagger injects the
 * presenter in setupActivityComponent, initView inflates the layout, and initData then fills the
 * parallel titles and fragments lists, hands them to ServerTabAdapter and links the TabLayout to
 * the ViewPager. The presenter-facing callbacks show snackbar messages, launch activities and
 * finish the screen, while the loading callbacks do nothing.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerServerComponent;
import com.altenex.topnetwork.di.module.ServerModule;
import com.altenex.topnetwork.mvp.contract.ServerContract;
import com.altenex.topnetwork.mvp.presenter.ServerPresenter;
import com.altenex.topnetwork.mvp.ui.adapter.ServerTabAdapter;
import com.altenex.topnetwork.mvp.ui.fragment.ServerTabFragment;
import com.altenex.topnetwork.mvp.ui.webview.WebviewDisplayActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户服务页面
 */
public class ServerActivity extends BacksActivity<ServerPresenter> implements ServerContract.View {


    @BindView(R.id.txt_free)
    TextView txtFree;
    @BindView(R.id.txt_server)
    TextView txtServer;

    /**
     * Tab labels, kept parallel to fragments: both get four entries in the same order and are
     * handed to the adapter together.
     */
    private List<String> titles;
    @BindView(R.id.vp_server)
    ViewPager vpServer;
    private List<Fragment> fragments;
    private ServerTabAdapter adapter;
    @BindView(R.id.tb_server)
    TabLayout tbServer;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed. The chat entry opens WebviewDisplayActivity with the page address
     * under "url" and 1 under "type".
     */
    @OnClick({ R.id.txt_free, R.id.txt_server})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_free:
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:4000000000"));
                startActivity(intent);
                break;
            case R.id.txt_server:
                Intent intentWeb=new Intent(this, WebviewDisplayActivity.class);
                intentWeb.putExtra("url","http://pwt.zoosnet.net/LR/Chatpre.aspx?id=YOUR_ZOOSNET_ID&lng=cn");
                intentWeb.putExtra("type",1);
                startActivity(intentWeb);
                break;
        }
    }

    /**
     * Builds the Dagger component that injects mPresenter into this activity, so this must run
     * before the presenter is used.
     */
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .serverModule(new ServerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_server, null, false);
    }

    @Override
    protected void initData() {
        // Each fragment gets its own Bundle whose "state" value runs from "one" to "four", in the
        // same order as the titles added here.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("注册登录");
        titles.add("账号安全");
        titles.add("下单支付");
        titles.add("服务方式");
        ServerTabFragment one = new ServerTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", "one");
        one.setArguments(bundle);
        ServerTabFragment two = new ServerTabFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("state", "two");
        two.setArguments(bundle2);
        ServerTabFragment three = new ServerTabFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("state", "three");
        three.setArguments(bundle3);
        ServerTabFragment four = new ServerTabFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("state", "four");
        four.setArguments(bundle4);
        fragments.add(one);
        fragments.add(two);
        fragments.add(three);
        fragments.add(four);
        // The adapter must be on the pager before initTab, because setupWithViewPager builds its
        // tabs from the pager's adapter.
        initViewPager();
        initTab();
    }

    public void initViewPager() {
        adapter = new ServerTabAdapter(getSupportFragmentManager(), titles, fragments);
        // With four pages, a limit of 3 keeps every page alive whichever one is selected (from
        // page 0, pages 1 to 3 are retained). Switching tabs therefore never recreates a fragment
        // view.
        vpServer.setOffscreenPageLimit(3);
        vpServer.setAdapter(adapter);
    }

    public void initTab() {
        tbServer.setupWithViewPager(vpServer);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message through Preconditions before it is shown as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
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
