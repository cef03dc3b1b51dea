/*
 * Drives a screen that lists business categories on the left and, for the chosen category and the
 * current city, a top banner image, a row of up to two service cards and a three-column grid of
 * advisers. requestAll loads every section, while chooseChange and onRefresh reload only the right
 * side for the selected category. The presenter sends results back through the set… callbacks, and
 * setLeftRecy makes the first category the selection. That selection lives in nowMainBannerEntity,
 * which click handlers and refresh read at the moment they run. The showLoad flag decides whether
 * the next showLoading may open the dialog, and hideLoading clears it again.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerFindConsultantFragmentComponent;
import com.altenex.topnetwork.di.module.FindConsultantFragmentModule;
import com.altenex.topnetwork.mvp.contract.FindConsultantFragmentContract;
import com.altenex.topnetwork.mvp.model.entity.AdviserListBean;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.model.entity.ServiceBean;
import com.altenex.topnetwork.mvp.presenter.FindConsultantFragmentPresenter;
import com.altenex.topnetwork.mvp.ui.activity.CityActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeDetailsActivity;
import com.altenex.topnetwork.mvp.ui.activity.WebActivity;
import com.altenex.topnetwork.mvp.ui.adapter.FindConsultantLeftAdapter;
import com.altenex.topnetwork.mvp.ui.adapter.FindConsultantRBAdapter;
import com.altenex.topnetwork.mvp.ui.utils.PriceUtil;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.altenex.topnetwork.mvp.ui.widget.GridSpacingItemDecoration;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 查顾问
 */
public class FindConsultantFragment extends StateFragment<FindConsultantFragmentPresenter> implements FindConsultantFragmentContract.View
        , FindConsultantLeftAdapter.OnChooseChangeListener, SwipeRefreshLayout.OnRefreshListener {

    @Nullable
    @BindView(R.id.home_city_tv)
    TextView homeCityTv;

    @Nullable
    @BindView(R.id.home_city_ll)
    AutoLinearLayout homeCityLl;

    @Nullable
    @BindView(R.id.search_text)
    TextView searchText;

    @Nullable
    @BindView(R.id.home_search_ll_e)
    AutoLinearLayout homeSearchLlE;

    @Nullable
    @BindView(R.id.home_search_ll)
    AutoLinearLayout homeSearchLl;

    @Nullable
    @BindView(R.id.left_recy)
    RecyclerView leftRecy;

    @Nullable
    @BindView(R.id.server_more_ll)
    AutoLinearLayout serverMoreLl;

    @Nullable
    @BindView(R.id.top_img)
    ImageView topImg;

    @Nullable
    @BindView(R.id.b_l_img)
    ImageView bLImg;

    @Nullable
    @BindView(R.id.b_l_name_tv)
    TextView bLNameTv;

    @Nullable
    @BindView(R.id.b_l_money_tv)
    TextView bLMoneyTv;

    @Nullable
    @BindView(R.id.l_)
    AutoLinearLayout l;

    @Nullable
    @BindView(R.id.b_r_img)
    ImageView bRImg;

    @Nullable
    @BindView(R.id.b_r_name_tv)
    TextView bRNameTv;

    @Nullable
    @BindView(R.id.b_r_money_tv)
    TextView bRMoneyTv;

    @Nullable
    @BindView(R.id.r_)
    AutoLinearLayout r;

    @Nullable
    @BindView(R.id.con_more_ll)
    AutoLinearLayout conMoreLl;

    @Nullable
    @BindView(R.id.recy_r_b)
    RecyclerView recyRB;

    @Nullable
    @BindView(R.id.b_ll)
    AutoLinearLayout bLl;

    /**
     * rlError, hasDataView and rootView must exist in the layout, or binding fails.
     */
    @BindView(R.id.rl_error)
    AutoRelativeLayout rlError;
    @BindView(R.id.has_data_view)
    AutoLinearLayout hasDataView;

    @BindView(R.id.root_view)
    AutoLinearLayout rootView;


    /**
     * Created on the first showLoading that passes the showLoad check, then reused.
     */
    private LoadingDialog mLoadingDialog;


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection graph with this fragment as the module's view and injects the
        // presenter; mPresenter stays unset until this has run.
        DaggerFindConsultantFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .findConsultantFragmentModule(new FindConsultantFragmentModule(this))
                .build()
                .inject(this);
    }

    public static FindConsultantFragment newInstance(Bundle extras) {
        FindConsultantFragment fragment = new FindConsultantFragment();
        // Without extras no arguments are set, so getArguments returns null.
        if (extras != null) {
            fragment.setArguments(extras);
        }
        return fragment;
    }


    /**
     * @return 根视图
     */
    @Override
    protected View initView() {
        // Inflated without a parent view; the caller attaches the returned root.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_find_consultant, null);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes any open loading dialog when the screen pauses; this also clears showLoad.
        hideLoading();
    }

    @Override
    protected void initData() {
        // The status bar view is only set up on KitKat and above.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Utils.setupStatusBarView(getContext(), rootView, getResources().getColor(R.color.titleBGColor));
        }

        searchText.setText("搜索顾问");
        // Light grey (204, 204, 204) label for the search bar, which opens a web search page when
        // clicked.
        searchText.setTextColor(Color.rgb(204, 204, 204));
        homeSearchLlE.setBackgroundResource(R.drawable.find_consultant_search_ll_bg);

        leftRecy.setLayoutManager(new LinearLayoutManager(getContext()));

        //默认3列
        recyRB.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The first argument matches the grid's three columns; change both together.
        recyRB.addItemDecoration(new GridSpacingItemDecoration(3, 2, true));
    }


    @Override
    public void setData() {
        super.setData();
        // Lets the dialog appear for the first load; isLoad is set only here and never reset in
        // this class, so this path requests at most once per instance.
        showLoad = true;
        if (!isLoad) {
            requestAll();
            isLoad = true;
        }
    }

    /**
     * True after setData's first requestAll; later full reloads call requestAll directly.
     */
    private boolean isLoad;

    private void requestAll() {
        // Any exception, for example from a null view or presenter, is printed and swallowed, so
        // no error state is shown from here.
        try {
            String city = HomeActivity.getCity();
            homeCityTv.setText(city);
            // Passes null as the business id, unlike getRightData, which receives the selected
            // category's id.
            mPresenter.enterAdviser(city, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When true, the next showLoading opens the dialog; hideLoading resets it, so each request
     * that wants a dialog sets it first.
     */
    private boolean showLoad;

    /**
     * top_img, l_ and r_ have no case below; setTopServerImg and setTBServerImgAndText later give
     * those views their own listeners, which replace this one because a view keeps a single click
     * listener.
     */
    @OnClick({R.id.rl_error, R.id.home_city_ll, R.id.home_search_ll_e, R.id.con_more_ll, R.id.server_more_ll, R.id.top_img, R.id.l_, R.id.r_})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.server_more_ll://查看更多项目(项目详情页面)
                if (nowMainBannerEntity != null) {
                    HomeDetailsActivity.newInstance(getActivity(), nowMainBannerEntity);
                }
                break;
            case R.id.con_more_ll://查看更多顾问(顾问列表页面)
                // The guard checks getBusinessId, the field the link is built from.
                if (nowMainBannerEntity != null && !TextUtils.isEmpty(nowMainBannerEntity.getBusinessId())) {
                    // Example: businessId 12 opens
                    // /app/adviser/more_adviser_list.htm?businessId=12&areaName= followed by the
                    // current city.
                    WebActivity.newInstance(getActivity(), "/app/adviser/more_adviser_list.htm?businessId="
                            + nowMainBannerEntity.getBusinessId() + "&areaName=" + HomeActivity.getCity());
                }
                break;
            case R.id.rl_error://失败重试
                // Retry after a failure shows the dialog again and reloads every section.
                showLoad = true;
                requestAll();
                break;
            case R.id.home_city_ll://选择城市
                Intent intent = new Intent(getContext(), CityActivity.class);
                // Hands the current city to the city picker.
                intent.putExtra("city", HomeActivity.getCity());
                launchActivity(intent);
                break;
            case R.id.home_search_ll_e://搜索
                WebActivity.newInstance(getActivity(), "/app/adviser/search_adviser_list.htm?areaName=" + HomeActivity.getCity());
                break;
        }
    }


    /**
     * Current left-hand selection; setLeftRecy sets it to the first category and chooseChange
     * replaces it. The detail handlers, the more-advisers link and onRefresh read it when they
     * run.
     */
    private MainBannerEntity nowMainBannerEntity;//选择的业务,左侧

    @Override
    public void chooseChange(int oldPos, int nowPos, MainBannerEntity nowData) {
        // A null selection is ignored, keeping the previous category and right-side data.
        if (nowData != null) {
            nowMainBannerEntity = nowData;
            String city = HomeActivity.getCity();
            showLoad = true;
            mPresenter.getRightData(city, nowData.getBusinessId());

        }
    }


    @Override
    public void showLoading() {
        // While showLoad is false, for example during a pull-to-refresh that did not set it, no
        // dialog opens.
        if (showLoad) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(getContext());
            }
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Only dismisses a dialog that exists and is still showing; showLoad is cleared in every
        // case.
        if (showLoad && mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        showLoad = false;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
        // Below Lollipop a slide transition is applied by hand after the activity starts.
        if (getActivity() != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setLeftRecy(List<MainBannerEntity> leftRecyData) {
        // setLoadState(true) runs whatever the list holds, the counterpart of setLoadError's
        // false; a null or empty list leaves the old adapter and selection in place.
        setLoadState(true);
        if (leftRecyData != null && leftRecyData.size() > 0) {
            FindConsultantLeftAdapter leftAdapter = new FindConsultantLeftAdapter(leftRecyData);
            leftAdapter.setListener(this);
            leftRecy.setAdapter(leftAdapter);
            // The first category becomes the default selection, so later clicks and refreshes have
            // a business id.
            nowMainBannerEntity = leftRecyData.get(0);
            // setData sets showLoad and requests again only if isLoad is still false.
            setData();
        }
    }

    @Override
    public void setRBRecy(List<AdviserListBean> rbRecyData) {
        // A null list keeps the previous adviser grid; an empty list shows an empty grid.
        if (rbRecyData != null) {
            FindConsultantRBAdapter rightAdapter = new FindConsultantRBAdapter(rbRecyData);
            rightAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<AdviserListBean>() {
                @Override
                public void onItemClick(View view, AdviserListBean data, int position) {
                    // Advisers without an id do nothing on click; others open
                    // /app/adviser/info.htm?adviserId= followed by the id.
                    if (data != null && !TextUtils.isEmpty(data.getId())) {
                        WebActivity.newInstance(getActivity(), "/app/adviser/info.htm?adviserId=" + data.getId());
                    }
                }
            });
            recyRB.setAdapter(rightAdapter);
        }
    }

    @Override
    public void setTopServerImg(final MainBannerEntity entity) {
        // A null entity hides the banner, and a hidden view takes no taps.
        if (entity == null) {
            topImg.setVisibility(View.GONE);
        } else {
            topImg.setVisibility(View.VISIBLE);
            String url = entity.getImgUrl();
            // A missing URL falls back to the default banner drawable, which also serves as
            // placeholder and error image while loading.
            if (url != null) {
                mWeApplication.getAppComponent().imageLoader().loadImage(mWeApplication, GlideImageConfig.builder()
                        .url(url)
                        .errorPic(R.mipmap.img_banner)
                        .placeholder(R.mipmap.img_banner)
                        .imagerView(topImg)
                        .build());
            } else {
                topImg.setImageResource(R.mipmap.img_banner);
            }
            topImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {//项目详情
                    // Opens details for the selection current at click time, not necessarily the
                    // entity passed to this method.
                    if (nowMainBannerEntity != null) {
                        HomeDetailsActivity.newInstance(getActivity(), nowMainBannerEntity);
                    }
                }

            });
        }
    }

    @Override
    public void setTBServerImgAndText(List<ServiceBean> list) {
        // Fills at most two service cards. Null or empty hides the row, one item shows only the
        // left card, and two or more show both and ignore the rest. A null entry leaves that
        // card's previous name, image, price and listener in place.
        if (list != null) {
            if (list.size() == 0) {
                bLl.setVisibility(View.GONE);
            } else if (list.size() == 1) {
                bLl.setVisibility(View.VISIBLE);
                r.setVisibility(View.GONE);
                if (list.get(0) != null) {
                    ServiceBean bean = list.get(0);
                    l.setOnClickListener(new TBImageViewClick(bean));
                    bLNameTv.setText(bean.getServiceName());
                    loadImage(bLImg, bean.getImgPath());
                    // A minimum price of zero or less shows the price-on-request text; otherwise
                    // the price is multiplied by 100 before formatting, so minPrice 5 is passed as
                    // 500.
                    bLMoneyTv.setText(bean.getMinPrice() <= 0 ? "价格面议" : PriceUtil.formatRMBNoPoint(bean.getMinPrice() * 100));
                }
            } else {
                bLl.setVisibility(View.VISIBLE);
                r.setVisibility(View.VISIBLE);
                ServiceBean bean;
                if (list.get(0) != null) {
                    bean = list.get(0);
                    l.setOnClickListener(new TBImageViewClick(bean));
                    loadImage(bLImg, bean.getImgPath());
                    bLNameTv.setText(bean.getServiceName());
                    bLMoneyTv.setText(bean.getMinPrice() <= 0 ? "价格面议" : PriceUtil.formatRMBNoPoint(bean.getMinPrice() * 100));
                }
                if (list.get(1) != null) {
                    bean = list.get(1);
                    r.setOnClickListener(new TBImageViewClick(bean));
                    loadImage(bRImg, bean.getImgPath());
                    bRNameTv.setText(bean.getServiceName());
                    bRMoneyTv.setText(bean.getMinPrice() <= 0 ? "价格面议" : PriceUtil.formatRMBNoPoint(bean.getMinPrice() * 100));
                }
            }
        } else {
            bLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadError() {
        setLoadState(false);
    }


    /**
     * Keeps one card's bean so each card opens its own service page; the city is read at click
     * time.
     */
    class TBImageViewClick implements View.OnClickListener {
        private ServiceBean bean;

        public TBImageViewClick(ServiceBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            if (bean != null && bean.getServiceId() != null) {
                // Example: serviceId 8 opens /app/service/8.htm?appAreaKey= followed by the
                // current city.
                WebActivity.newInstance(getActivity(), "/app/service/" + bean.getServiceId() + ".htm?appAreaKey=" + HomeActivity.getCity());
            }
        }
    }


    /**
     * Unlike the banner, no placeholder or error image is set for a non-null path; a null path
     * shows the ic_load drawable directly.
     */
    private void loadImage(ImageView imageView, String path) {
        if (path != null) {
            mWeApplication.getAppComponent().imageLoader().loadImage(mWeApplication, GlideImageConfig.builder()
                    .url(path)
                    .imagerView(imageView)
                    .build());
        } else {
            imageView.setImageResource(R.mipmap.ic_load);
        }
    }


    /**
     * Runs on events posted with this tag; requestAll then reads the city from
     * HomeActivity.getCity, not from the argument.
     */
    @Subscriber(tag = "homeActivityCityChange")//城市切换
    public void refreshAllData(String city) {
        showLoad = true;
        requestAll();
    }


    @Override
    public void onRefresh() {
        // With a selected business only the right side reloads; otherwise everything does.
        // showLoad is not set here.
        if (nowMainBannerEntity != null && !TextUtils.isEmpty(nowMainBannerEntity.getBusinessId())) {
            mPresenter.getRightData(HomeActivity.getCity(), nowMainBannerEntity.getBusinessId());
        } else {
            requestAll();
        }
    }
}
