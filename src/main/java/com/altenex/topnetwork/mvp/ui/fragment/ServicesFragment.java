/*
 * Hosts the "我的服务" screen with two swipeable tabs. initData styles the title bar and then asks
 * LoginUtil whether the user is logged in. The callback builds the recent and attention pages with
 * that flag and attaches them to the view pager and the sliding tab strip. initFragment and
 * initViewPager share the fragments list and titles array, which must stay the same length, and
 * the pager gets no adapter until the login check answers.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerServicesComponent;
import com.altenex.topnetwork.di.module.ServicesModule;
import com.altenex.topnetwork.mvp.contract.ServicesContract;
import com.altenex.topnetwork.mvp.presenter.ServicesPresenter;
import com.altenex.topnetwork.mvp.ui.adapter.HistroyAdapter;
import com.altenex.topnetwork.mvp.ui.common.WEFragment;
import com.altenex.topnetwork.mvp.ui.utils.LoginUtil;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 服务模块
 * ================================================
 */
public class ServicesFragment extends WEFragment<ServicesPresenter> implements ServicesContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.more_btn)
    ImageButton moreBtn;
    @BindView(R.id.title_lay)
    AutoFrameLayout titleLay;
    @BindView(R.id.tablayout_balance)
    SlidingTabLayout tablayoutBalance;
    @BindView(R.id.viewpager_service)
    ViewPager viewpagerService;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;
    /**
     * Filled only after the login check answers; each further answer (a rebuilt view) starts it
     * over with two new pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"近期", "关注"};
    private HistroyAdapter adapter;

    public static ServicesFragment newInstance() {
        return new ServicesFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerServicesComponent
                .builder()
                .appComponent(appComponent)
                .servicesModule(new ServicesModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_service, null, false);
    }

    @Override
    protected void initData() {
        // The status-bar view is set up only on KitKat (API 19) and later, tinted with the title
        // background colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Utils.setupStatusBarView(getContext(), rootView, getResources().getColor(R.color.titleBGColor));
        }
        back.setVisibility(View.GONE);
        title.setText("我的服务");
        isLogin();
    }

    /**
     * 判断登录
     */
    public void isLogin() {
        // A new LoginUtil is made on each call, built from this fragment's context and the
        // application object from the base class.
        LoginUtil loginUtil = new LoginUtil(getContext(), mWeApplication);
        loginUtil.isLogin(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // An answer that comes after this fragment is destroyed finds its views unbound.
                if (viewpagerService == null) {
                    return;
                }
                // The Boolean answer is unboxed into initFragment's boolean parameter, so a null
                // answer would throw NullPointerException here.
                initFragment(aBoolean);
                initViewPager();
            }
        });
    }

    /**
     * 初始化fragment
     */
    public void initFragment(boolean flag) {
        // Clearing first keeps the list at exactly two pages however many times the check answers,
        // matching the two titles.
        fragments.clear();
        fragments.add(RecentFragment.newInstance(flag));
        fragments.add(AttentionFragment.newInstance(flag));
    }

    public void initViewPager() {
        // The pages live in this fragment's child manager, so they go and come back with its view.
        adapter = new HistroyAdapter(getChildFragmentManager(), fragments, titles);
        viewpagerService.setAdapter(adapter);
        // With two pages the limit is 2 - 1 = 1, so the one neighbour of the shown page stays
        // created and neither tab is rebuilt on swiping.
        viewpagerService.setOffscreenPageLimit(fragments.size() - 1);
        // The tab strip gets the same titles array, so labels match pages by index: 近期 over the
        // recent page, 关注 over the attention page.
        tablayoutBalance.setViewPager(viewpagerService, titles);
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
        // A null message throws NullPointerException before the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws NullPointerException before the activity is started.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(getActivity(), intent);
    }

    @Override
    public void killMyself() {
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
