/*
 * Hosts the main screen: a four-page, non-swiping ViewPager driven by a bottom radio group, plus
 * version checking and EventBus-driven city and web URL updates. initData uses mPresenter, so it
 * depends on setupActivityComponent having injected it first; the presenter's version result comes
 * back through compareVersion. The chosen city and the selected tab live in static fields,
 * readable through getCity and by loadWebUrl. On every page selection the current area is reread
 * from preferences and pushed into the page, so a city saved by cityChangeRefreshData reaches
 * pages as they are next selected.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerHomeComponent;
import com.altenex.topnetwork.di.module.HomeModule;
import com.altenex.topnetwork.mvp.contract.HomeContract;
import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.presenter.HomePresenter;
import com.altenex.topnetwork.mvp.ui.adapter.HomeAdapter;
import com.altenex.topnetwork.app.base.WEActivity;
import com.altenex.topnetwork.mvp.ui.fragment.FindConsultantFragment;
import com.altenex.topnetwork.mvp.ui.fragment.HomeFragment;
import com.altenex.topnetwork.mvp.ui.fragment.MainFragment;
import com.altenex.topnetwork.mvp.ui.fragment.ServicesFragment;
import com.altenex.topnetwork.mvp.ui.manager.UpdateManager;
import com.altenex.topnetwork.mvp.ui.webview.WebviewDisplayFragment;
import com.altenex.topnetwork.mvp.ui.widget.AutoRadioGroup;
import com.altenex.topnetwork.mvp.ui.widget.UnSlidingViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 主页面
 */

public class HomeActivity extends WEActivity<HomePresenter> implements HomeContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radioGroup)
    AutoRadioGroup radioGroup;
    @BindView(R.id.tab_project)
    RadioButton tabProject;
    @BindView(R.id.tab_income)
    RadioButton tabIncome;
    @BindView(R.id.tab_tool)
    RadioButton tabTool;
    @BindView(R.id.tab_mine)
    RadioButton tabMine;
    @BindView(R.id.viewPager)
    UnSlidingViewPager viewPager;

    /**
     * Pages in tab order; the index here is the page index onCheckedChanged selects for each radio
     * button.
     */
    private List<Fragment> list = new ArrayList<>();
    private WebviewDisplayFragment web1, web2, web3;
    private HomeAdapter mHomeAdapter;
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the exit hint.
     */
    private long mExitTime;
    /**
     * UTF-8 URL-encoded form of the saved area, recomputed on each page selection.
     */
    private String areaName;
    private boolean flag1, flag2;
    /**
     * Static so it is shared across instances and readable without one; set in initData and in
     * cityChangeRefreshData.
     */
    public static String city;

    /**
     * -1 until a tab check change arrives; loadWebUrl uses it to choose a webview.
     */
    public static int selectedTab = -1;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this activity as the HomeModule's view and then injects the
        // presenter into it.
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {

        return LayoutInflater.from(this).inflate(R.layout.activity_home, null, false);
    }

    @Override
    protected void initData() {
        // Starts the version check before page setup; any update prompt arrives later through
        // compareVersion.
        mPresenter.checkVersion();
        try {
            String loginCity = getIntent().getStringExtra("city");
            // City priority: saved area, then the "city" intent extra, then the default; e.g.
            // empty saved area and extra "北京市" gives city 北京市.
            String areaCity = DataHelper.getStringSF(this, Constant.AREA);
            if (areaCity != null && !areaCity.equals("")) {
                city = areaCity;
            } else if (loginCity != null && !loginCity.equals("")) {
                city = loginCity;
            } else {
                city = "成都市";
            }
            // Insertion order fixes page indices 0 to 3 matching the four tabs.
            list.add(HomeFragment.newInstance(null));
            list.add(FindConsultantFragment.newInstance(null));
            list.add(ServicesFragment.newInstance());
            list.add(new MainFragment());
            mHomeAdapter = new HomeAdapter(getSupportFragmentManager(), list);
            viewPager.setAdapter(mHomeAdapter);
            // A limit of 3 with four pages keeps every page alive, so switching tabs never
            // recreates a fragment.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The area is read fresh each time so a city changed since the last selection
                    // is picked up; null is encoded as an empty string.
                    String area = DataHelper.getStringSF(HomeActivity.this, Constant.AREA);
                    try {

                        // If encoding throws, areaName keeps its value from the previous
                        // selection.
                        areaName = URLEncoder.encode(area == null ? "" : area, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // Webview pages get the encoded area when non-empty, else the raw unencoded
                    // city, else an empty string; other base fragments are just asked to refresh.
                    Fragment fragment = list.get(position);
                    if (fragment instanceof WebviewDisplayFragment) {
                        ((WebviewDisplayFragment) fragment).setData(areaName != null && !areaName.equals("") ? areaName : city != null && !city.equals("") ? city : "");
                    } else if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).setData();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            radioGroup.setOnCheckedChangeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 展示消息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    /**
     * 启动界面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
    }

    /**
     * 杀死当前的界面
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab id moves the pager to its page and records the index for loadWebUrl; unknown
        // ids change nothing.
        switch (checkedId) {
            case R.id.tab_project:
                viewPager.setCurrentItem(0);
                selectedTab = 0;
                break;
            case R.id.tab_income:
                viewPager.setCurrentItem(1);
                selectedTab = 1;
                break;
            case R.id.tab_tool:
                viewPager.setCurrentItem(2);
                selectedTab = 2;
                break;
            case R.id.tab_mine:
                viewPager.setCurrentItem(3);
                selectedTab = 3;
                break;
            default:
                break;
        }
    }

    /**
     * 显示底部导航
     */
    public void showBottomView() {
        // Visibility is set only when it differs, avoiding a redundant layout request;
        // hideBottomView uses GONE so the pager can take the freed space.
        if (radioGroup.getVisibility() != View.VISIBLE)
            radioGroup.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部导航
     */
    public void hideBottomView() {
        if (radioGroup.getVisibility() != View.GONE)
            radioGroup.setVisibility(View.GONE);
    }

    /**
     * 比较版本
     *
     * @param data
     */
    @Override
    public void compareVersion(CheckVersionResponse.AppVisionBean data) {
        // The server's build number is compared to the installed version code; e.g. server 12
        // against installed 11 shows the dialog, while 11 against 11 does nothing.
        int versionCode = DataHelper.getVersion(this);
        if (data.getNumber() > versionCode) {
            UpdateManager manager = new UpdateManager(this, data.getDescribe(), data.getName() + "", data.getPath(), data.getForcedUpdate());
            // With forced update 1, cancelling the dialog closes this screen; any other value
            // leaves cancel handling to UpdateManager.
            if (data.getForcedUpdate() == 1) {
                manager.setOnCancelListener(new UpdateManager.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        killMyself();
                    }
                });
            }
            manager.showNoticeDialog();
        }
    }

    /**
     * selectedTab picks which webview loads the url; other values, including -1, and a tab with no
     * webview (none of the four is one) do nothing.
     */
    @Subscriber(tag = "webview")
    public void loadWebUrl(String url) {
        switch (selectedTab) {
            case 0:
                if (web1 != null) web1.loadurl(url);
                break;
            case 1:
                if (web2 != null) web2.loadurl(url);
                break;
            case 2:
                if (web3 != null) web3.loadurl(url);
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * 城市改变，刷新全部数据
     *
     * @param name
     */
    @Subscriber(tag = "city")
    public void cityChangeRefreshData(String name) {
        // Empty names and the current city are ignored; otherwise the city is updated, saved as
        // the area so later page selections and launches use it, and rebroadcast under
        // "homeActivityCityChange".
        if(!TextUtils.isEmpty(name) && !city.equals(name)){
            city = name;
            DataHelper.SetStringSF(this,Constant.AREA,name);
            EventBus.getDefault().post(name,"homeActivityCityChange");
        }
    }

    /**
     * 获取当前城市，未设置时为成都市
     * @return
     */
    public static String getCity(){
        // Falls back to the default when initData has not yet set a city.
        return null == city?"成都市":city;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double-back to exit: a press within 2000 ms of the last finishes; e.g. presses at t
            // and t+1500 exit, while t+2500 shows the hint again and restarts the window. The back
            // key is consumed either way.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showMessage("在按一次退出!");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
