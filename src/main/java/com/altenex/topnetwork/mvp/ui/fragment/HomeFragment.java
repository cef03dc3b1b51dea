/*
 * Builds the home screen as one vertical list: a separately inflated header holds a banner, an
 * option grid, two mid text-and-image blocks and a star-advisers row, and the bottomAdapter fills
 * the rows below it. initData wires the views and calls setData, which asks the presenter for six
 * city-based queries; the presenter then fills these widgets through the contract setters. The
 * isLoad flag keeps setData from querying twice, and pull-to-refresh or a city-change event clears
 * it to reload. A scroll listener changes the search bar's background alpha with scroll distance
 * and settles it when scrolling stops. Item clicks open web pages or activities, usually with the
 * current city appended.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerHomeFragmentComponent;
import com.altenex.topnetwork.di.module.HomeFragmentModule;
import com.altenex.topnetwork.mvp.contract.HomeFragmentContract;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.model.entity.ServiceEntity;
import com.altenex.topnetwork.mvp.model.entity.Star;
import com.altenex.topnetwork.mvp.presenter.HomeFragmentPresenter;
import com.altenex.topnetwork.mvp.ui.activity.AllServerActivity;
import com.altenex.topnetwork.mvp.ui.activity.CityActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeDetailsActivity;
import com.altenex.topnetwork.mvp.ui.activity.WebActivity;
import com.altenex.topnetwork.mvp.ui.adapter.HomeFragmentBottomAdapter;
import com.altenex.topnetwork.mvp.ui.adapter.LocalImageHolderView;
import com.altenex.topnetwork.mvp.ui.common.WEFragment;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.altenex.topnetwork.mvp.ui.widget.HomeMidTextAndImageView;
import com.altenex.topnetwork.mvp.ui.widget.RecyclerMoreView;
import com.altenex.topnetwork.mvp.ui.widget.TitleAndHorRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.simple.eventbus.Subscriber;

/**
 * 首页
 */

public class HomeFragment extends WEFragment<HomeFragmentPresenter> implements HomeFragmentContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Nullable
    @BindView(R.id.home_search_ll)
    AutoLinearLayout homeSearchLl;
    @Nullable
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    @BindView(R.id.xrecy)
    XRecyclerView xrecy;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;
    @Nullable
    @BindView(R.id.home_search_ll_e)
    AutoLinearLayout homeSearchLlE;
    @Nullable
    @BindView(R.id.home_city_tv)
    TextView homeCityTv;
    @BindView(R.id.home_city_ll)
    AutoLinearLayout homeCityLl;

    /**
     * Created in initData, so setBottom must not run before initData.
     */
    private HomeFragmentBottomAdapter bottomAdapter;
    /**
     * Current alpha, 0 to 255, of the search bar background. onScrolled raises it, and the idle
     * handler resets it or snaps it.
     */
    private int searchAlpha = 0;
    /**
     * Becomes true only after setData has issued the queries, and only if mPresenter was present;
     * onRefresh and cityChangeRefreshData set it false again.
     */
    private boolean isLoad;
    //头部View
    RecyclerMoreView optionView;
    TitleAndHorRecyclerView titleAndRecyView;
    HomeMidTextAndImageView textImg0;
    HomeMidTextAndImageView textImg1;
    ConvenientBanner homeBanner;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment, and the built component injects into it.
        DaggerHomeFragmentComponent
                .builder()
                .appComponent(appComponent)
                .homeFragmentModule(new HomeFragmentModule(this))
                .build()
                .inject(this);
    }

    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        // With a null bundle the fragment gets no arguments at all.
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View initView() {
        // Inflated without a parent and not attached.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, null, false);
    }

    @Override
    protected void initData() {
        // Only on KitKat and later. The colour starts fully transparent and uses the same RGB as
        // the scroll fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Utils.setupStatusBarView(getContext(), homeSearchLl, Color.argb(0, 0, 75, 146));
        }

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.titleBGColor), getResources().getColor(R.color.colorPrimaryDark));
        // Alpha 0 here matches the initial searchAlpha of 0, so the first scroll step starts from
        // a consistent colour.
        homeSearchLl.setBackgroundColor(Color.argb(0, 0, 75, 146));
        xrecy.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's own pull-refresh and load-more are off; refreshing goes through the
        // surrounding SwipeRefreshLayout and onRefresh.
        xrecy.setPullRefreshEnabled(false);
        xrecy.setLoadingMoreEnabled(false);
        OverScrollDecoratorHelper.setUpOverScroll(xrecy, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        xrecy.addOnScrollListener(new RecyclerViewScroll());
        // The header is added as a list header, so it scrolls away with the rows. Its widgets are
        // looked up here before any data arrives.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_head, null);
        //主要板块
        optionView = (RecyclerMoreView) headView.findViewById(R.id.optionView);
        //明星顾问
        titleAndRecyView = (TitleAndHorRecyclerView) headView.findViewById(R.id.title_and_recy_view);

        textImg0 = (HomeMidTextAndImageView) headView.findViewById(R.id.text_img_0);
        textImg1 = (HomeMidTextAndImageView) headView.findViewById(R.id.text_img_1);

        homeBanner = (ConvenientBanner) headView.findViewById(R.id.home_banner);
        xrecy.addHeaderView(headView);
        bottomAdapter = new HomeFragmentBottomAdapter(mWeApplication);
        bottomAdapter.setOnRecyclerViewItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<ServiceEntity>() {
            @Override
            public void onItemClick(View view, ServiceEntity data, int position) {
                // Items with no serviceId are ignored. For example, id "12" and city "X" give
                // "/app/service/12.htm?appAreaKey=X".
                if (null != data && !TextUtils.isEmpty(data.getServiceId())) {
                    WebActivity.newInstance(HomeFragment.this.getActivity(), "/app/service/" + data.getServiceId() + ".htm?appAreaKey=" + HomeActivity.getCity());
                }
            }
        });

        xrecy.setAdapter(bottomAdapter);

        // First load; it goes through the isLoad guard.
        setData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any refresh spinner still showing when the fragment pauses.
        hideLoading();
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the check here before reaching the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
        // The slide transition is applied only below Lollipop and only while attached to an
        // activity.
        if (null != getActivity() && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setBanner(final List<MainBannerEntity> list) {
        // URLs keep the list's order, so a banner page index is also the index into list in the
        // click handler.
        final List<String> urls = new ArrayList<>(list.size());
        for (MainBannerEntity entity : list) {
            urls.add(entity.getImgUrl());
        }
        homeBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, urls)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_theme, R.drawable.ic_page_indicator_theme_focus})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                //设置自动切换（同时设置了切换时间间隔）
                .startTurning(2000)
                //设置点击监听事件
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Entries with an empty url do nothing on click.
                        if (null != list.get(position) && !TextUtils.isEmpty(list.get(position).getUrl())) {
                            WebActivity.newInstanceNoBase(HomeFragment.this.getActivity(), list.get(position).getUrl());
                        }
                    }
                }).setCanLoop(urls.size() > 1);
    }

    @Override
    public void setData() {
        super.setData();

        // Once the queries have been issued, later setData calls do nothing until isLoad is
        // cleared.
        if (!isLoad) {
            //初始化后默认执行了  查看用户选择城市是否发生切换
            String city = HomeActivity.getCity();
            // Guarded because homeCityTv is bound as @Nullable.
            if (null != homeCityTv) {
                homeCityTv.setText(city);
            }
            // If the presenter is not injected yet, isLoad stays false, so a later call can still
            // load.
            if (null != mPresenter) {
                mPresenter.queryMainBanner(city);
                mPresenter.queryMainBannerBServer(city);
                mPresenter.queryMainRecoServer(city);
                mPresenter.queryMainRecoBusiness(city);
                mPresenter.queryMainRecoInfos(city);
                mPresenter.queryMainServerInfos(city);
                isLoad = true;
            }
        }
    }

    @Override
    public void setOption(List<MainBannerEntity> options) {
        optionView.setData(options, 4);
        optionView.setOnOptionItemClickListener(new RecyclerMoreView.OnOptionItemClickListener() {
            @Override
            public void optionItemClick(boolean isMore, View view, MainBannerEntity option, int pos) {
                // The "more" entry opens AllServerActivity through launchActivity, so it gets the
                // pre-Lollipop transition; any other entry opens its details.
                if (isMore) {
                    Intent intent = new Intent(getContext(), AllServerActivity.class);
                    launchActivity(intent);
                } else {
                    HomeDetailsActivity.newInstance(HomeFragment.this.getActivity(), option);
                }
            }
        });
    }

    @Override
    public void setMidView0(String s, List<MainBannerEntity> list) {
        textImg0.setData(s, list, new DefaultAdapter.OnRecyclerViewItemClickListener<MainBannerEntity>() {
            @Override
            public void onItemClick(View view, MainBannerEntity data, int position) {
                // Unlike setMidView1, this listener does not check getActivity() for null.
                if (null != data && !TextUtils.isEmpty(data.getUrl())) {
                    WebActivity.newInstanceNoBase(HomeFragment.this.getActivity(), data.getUrl());
                }
            }
        });
    }

    @Override
    public void setMidView1(String s, List<MainBannerEntity> list) {
        textImg1.setData(s, list, new DefaultAdapter.OnRecyclerViewItemClickListener<MainBannerEntity>() {
            @Override
            public void onItemClick(View view, MainBannerEntity data, int position) {
                if (null != getActivity() && null != data && !TextUtils.isEmpty(data.getUrl())) {
                    WebActivity.newInstanceNoBase(HomeFragment.this.getActivity(), data.getUrl());
                }
            }
        });
    }

    @Override
    public void setStar(List<Star> stars) {
        titleAndRecyView.setData("明星顾问", stars, new DefaultAdapter.OnRecyclerViewItemClickListener<Star>() {
            @Override
            public void onItemClick(View view, Star data, int position) {
                // Only a null Star is skipped; its adviserId is concatenated as it is.
                if (null != data) {
                    WebActivity.newInstance(HomeFragment.this.getActivity(), "/app/adviser/info.htm?adviserId=" + data.getAdviserId());
                }
            }
        });
    }

    @Override
    public void setBottom(String title, List<ServiceEntity> list) {
        // Replaces the rows under the header with list.
        bottomAdapter.setData(list);
    }

    @OnClick({R.id.home_city_ll, R.id.home_search_ll_e})
    public void onClick(View view) {
        // Both ids are routed here by the @OnClick above.
        switch (view.getId()) {
            case R.id.home_city_ll:
                Intent intent = new Intent(getContext(), CityActivity.class);
                // The current city goes to CityActivity in the "city" extra.
                intent.putExtra("city", HomeActivity.getCity());
                launchActivity(intent);
                break;
            case R.id.home_search_ll_e:
                // The search page receives the current city as areaName.
                WebActivity.newInstance(getActivity(), "/app/go_search.htm?areaName=" + HomeActivity.getCity());
                break;
        }
    }

    /**
     * Reads and writes the fragment's searchAlpha and homeSearchLl, so the header fade state lives
     * in the fragment.
     */
    class RecyclerViewScroll extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Child 0 is the first visible child. A top of 0 or more means the list rests
                    // at its very top.
                    View viewTOP = recyclerView.getChildAt(0);
                    if (null != viewTOP) {
                        int top = viewTOP.getTop();
                        if (top >= 0) {//表示头部View全部展开了
                            // Fades back to transparent only if some alpha remains, then records 0
                            // at once.
                            if (searchAlpha != 0) {
                                animChangeSearchBgColorAlpha(searchAlpha, 0);
                                searchAlpha = 0;
                            }
                        } else {//部分展开的View
                            // When stopped mid-scroll, an alpha from 126 to 254 animates to
                            // opaque, while 125 or less stays as it is; for example, 140 goes to
                            // 255.
                            if (searchAlpha > 125 && searchAlpha < 255) {
                                animChangeSearchBgColorAlpha(searchAlpha, 255);
                                searchAlpha = 255;
                            }
                        }
                    }
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolling raises the alpha, by half the distance and capped at 255;
            // for example, dy 30 adds 15. Scrolling up never lowers it here.
            if (dy > 0) {
                searchAlpha = searchAlpha + dy / 2;
                if (searchAlpha > 255) {
                    searchAlpha = 255;
                }
                homeSearchLl.setBackgroundColor(Color.argb(searchAlpha, 0, 75, 146));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clearing the flag makes setData query again.
        isLoad = false;
        setData();
    }

    /**
     * 动画改变搜索背景颜色透明度
     *
     * @param Alpha0 起始Alpha
     * @param Alpha1 结束Alpha
     */
    private void animChangeSearchBgColorAlpha(int Alpha0, int Alpha1) {
        // Runs a 500 ms linear animation between the two alphas. Callers set searchAlpha to the
        // end value immediately, not when the animation finishes.
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setIntValues(Alpha0, Alpha1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every frame applies the animated alpha with the bar's fixed RGB.
                int alpha = (int) animation.getAnimatedValue();
                homeSearchLl.setBackgroundColor(Color.argb(alpha, 0, 75, 146));

            }
        });
        valueAnimator.start();
    }

    /**
     * Receives EventBus posts tagged "homeActivityCityChange". Empty names are ignored, and
     * setData reads the city from HomeActivity.getCity() rather than from name.
     */
    @Subscriber(tag = "homeActivityCityChange")
    public void cityChangeRefreshData(String name) {
        if (!TextUtils.isEmpty(name)) {
            isLoad = false;//city变化 首页刷新
            setData();
        }
    }
}
