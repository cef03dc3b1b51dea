/*
 * Shows one business category's detail screen: a title, an image banner, a service-type popup and
 * a pull-to-refresh list of service items. A caller starts it with newInstance, which puts a
 * MainBannerEntity in the intent extras. initData reads that entity, and setData asks the
 * presenter for the full business data, whose answer in successData builds the popup, list and
 * banner. Later list queries go through getMapData and freshData, tagged with mode 1 (search or
 * filter) or 2 (pull-to-refresh). The presenter answers through successRefresh, setEmpty or
 * setFailure with the same mode. The shared field name holds the current keyword, and the text
 * watcher, popup selection, delete button and editor action all write to it.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerHomeDetailsComponent;
import com.altenex.topnetwork.di.module.HomeDetailsModule;
import com.altenex.topnetwork.mvp.contract.HomeDetailsContract;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.BusinessData;
import com.altenex.topnetwork.mvp.model.entity.BusinessItem;
import com.altenex.topnetwork.mvp.model.entity.BusinessServerList;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.presenter.HomeDetailsPresenter;
import com.altenex.topnetwork.mvp.ui.ServerCallBack;
import com.altenex.topnetwork.mvp.ui.ServerTypeCallBack;
import com.altenex.topnetwork.mvp.ui.adapter.HomeDetailsAdapter;
import com.altenex.topnetwork.mvp.ui.adapter.LocalImageHolderView;
import com.altenex.topnetwork.mvp.ui.utils.CommonUtil;
import com.altenex.topnetwork.mvp.ui.widget.ListPopupWindow;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The listener roles split as follows: LoadingListener drives onRefresh and onLoadMore,
 * ServerCallBack delivers popup picks to getDataName, the editor and text listeners track the
 * search keyword, and ServerTypeCallBack opens a service web page.
 */
public class HomeDetailsActivity extends BacksActivity<HomeDetailsPresenter> implements HomeDetailsContract.View, XRecyclerView.LoadingListener, ServerCallBack, TextView.OnEditorActionListener, TextWatcher, ServerTypeCallBack
{
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.ll)
    AutoLinearLayout ll;
    @BindView(R.id.edt_server)
    EditText edtServer;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.rl_recent_nodata)
    AutoRelativeLayout rlRecentNodata;
    @BindView(R.id.rl_error)
    AutoRelativeLayout rlError;
    @BindView(R.id.txt_server)
    TextView txtServer;
    @BindView(R.id.txt_nodata)
    TextView txtNodata;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.txt_line)
    TextView txtLine;
    @BindView(R.id.img_delete)
    ImageView imgDelete;

    @BindView(R.id.banner_guide_content)
    ConvenientBanner bannerGuideContent;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.more_btn)
    ImageButton moreBtn;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.title_lay)
    AutoFrameLayout titleLay;

    @BindView(R.id.rl_error_nodata)
    AutoRelativeLayout rlErrorNodata;
    @BindView(R.id.img_nodata)
    ImageView imgNodata;
    @BindView(R.id.ll_data)
    AutoLinearLayout llData;

    /**
     * Stays null until initAnimation loads it, so setAnimation needs initAnimation to run first.
     */
    Animation rotate;
    private int count = 0;
    /**
     * Sent as pageIndex in every list query built here; nothing in this class changes it from 1.
     */
    private int page = 1;
    /**
     * Filled from HomeActivity.getCity() in initData and sent as areaName with each list query.
     */
    private String areaName;//城市
    /**
     * Copied from the launch entity in setData; stays null if that entity was null.
     */
    private String businessId;
    /**
     * Extras key for the MainBannerEntity parcel written by newInstance and read in initData.
     */
    public static final String HOME_OPTION_KEY = "home_option_key";
    private MainBannerEntity entity;
    private ListPopupWindow popupWindow;
    private LinearLayoutManager layoutManager;
    private HomeDetailsAdapter adapter;
    /**
     * Current search keyword. While it is null, getMapData leaves the key parameter out.
     */
    private String name;
    /**
     * Created in initData, so showLoading and hideLoading must not run before it.
     */
    private LoadingDialog mLoadingDialog;
    @Override
    protected void setupActivityComponent(AppComponent appComponent)
    {
        DaggerHomeDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeDetailsModule(new HomeDetailsModule(this))
                .build()
                .inject(this);
    }


    /**
     * Does nothing when activity is null. Before Lollipop a slide transition is set, and it has to
     * come after startActivity so that it applies to this launch.
     */
    public static void newInstance(Activity activity, MainBannerEntity option)
    {
        if (null != activity)
        {
            Intent intent = new Intent(activity, HomeDetailsActivity.class);
            Bundle b = new Bundle();
            b.putParcelable(HOME_OPTION_KEY, option);
            intent.putExtras(b);
            activity.startActivity(intent);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }
    }

    @Override
    protected View initView()
    {
        return LayoutInflater.from(this).inflate(R.layout.activity_home_details, null, false);
    }

    @Override
    protected void initData()
    {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // getExtras() must be non-null, which holds when the screen is started through
        // newInstance.
        MainBannerEntity entity = getIntent().getExtras().getParcelable(HOME_OPTION_KEY);
        areaName = HomeActivity.getCity();
        setData(entity);
        // The listeners are attached after setData, so typing can only change name once loading
        // has started.
        edtServer.setOnEditorActionListener(this);
        edtServer.addTextChangedListener(this);

    }

    @Override
    public void showLoading()
    {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading()
    {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
    }

    @Override
    public void killMyself()
    {
        finish();
    }

    /**
     * A null entity sends no request and attaches no loading listener, so pull-to-refresh stays
     * inert.
     */
    public void setData(MainBannerEntity entity)
    {
        if (entity != null)
        {
            this.entity = entity;
            businessId = entity.getBusinessId();
            mPresenter.getBusinessData(HomeActivity.city, entity.getBusinessId());
            recyclerView.setLoadingListener(this);
        }

    }

    /**
     * urls is filled in the same order as list, so a clicked banner position maps to the same
     * entity. Pages turn every 2000 ms, and looping is on only when there are at least two pages.
     */
    public void setBanner(final List<MainBannerEntity> list)
    {
        List<String> urls = new ArrayList<>(list.size());
        for (MainBannerEntity entity : list) urls.add(entity.getImgUrl());
        bannerGuideContent.setPages(new CBViewHolderCreator<LocalImageHolderView>()
        {
            @Override
            public LocalImageHolderView createHolder()
            {
                return new LocalImageHolderView();
            }

        }, urls)
        .setPointViewVisible(true)
        .setPageIndicator(new int[]{R.drawable.ic_page_indicator_theme, R.drawable.ic_page_indicator_theme_focus})
        .startTurning(2000)
        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        .setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                // A banner opens a web page only when its url is non-null and non-empty.
                if (list.get(position).getUrl() != null && !list.get(position).getUrl().equals(""))
                {
                    WebActivity.newInstanceNoBase(HomeDetailsActivity.this, list.get(position).getUrl());
                }

            }
        })
        .setCanLoop(list.size() > 1);


    }

    /**
     * Each call builds a fresh layout manager and adapter, dropping any earlier list state.
     */
    public void setRecyclerView(List<BusinessItem> data)
    {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        recyclerView.setLoadingMoreProgressStyle(0);
        adapter = new HomeDetailsAdapter(this);
        adapter.setData(data);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.ll_server_one, R.id.img_delete, R.id.img_nodata, R.id.img_search, R.id.img, R.id.back})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // The popup exists only after successData. The keyboard is closed first, the popup is
            // anchored under txtLine, and the arrow is flipped up; the dismiss listener set in
            // successData turns it back down.
            case R.id.ll_server_one:
                if (popupWindow != null)
                {
                    CommonUtil.closeKeybord(edtServer, this);
                    popupWindow.showPop(txtLine);
                    imgDown.setImageResource(R.mipmap.ic_up);
                }
                break;
            // setText("") also fires afterTextChanged, which again sets name to "" and hides the
            // delete icon.
            case R.id.img_delete:
                name = "";
                edtServer.setText("");
                imgDelete.setVisibility(View.GONE);
                break;
            // Reloads the whole business screen. It relies on entity having been set by a non-null
            // setData call.
            case R.id.img_nodata:
                mPresenter.getBusinessData(HomeActivity.city, entity.getBusinessId());
                break;
            case R.id.img:
                freshData(getMapData(page, name), 1);
                break;
            case R.id.back:
                killMyself();
                break;
            default:
                break;
        }

    }

    /**
     * Pull-to-refresh fills in a default keyword if needed, then reloads in mode 2, so the answer
     * also stops the refresh spinner.
     */
    @Override
    public void onRefresh()
    {
        setNameNull();
        freshData(getMapData(page, name), 2);
    }

    /**
     * Replaces only a null or empty keyword. If txtServer shows the fixed label compared here, the
     * fixed default keyword is used; otherwise the selected type text is used.
     */
    public void setNameNull()
    {
        if (name == null || name.equals(""))
        {
            if (txtServer.getText().toString().trim().equals("服务类型"))
            {
                name = "公司注册";
            }
            else
            {
                name = txtServer.getText().toString().trim();
            }
        }
    }

    /**
     * Makes no request and only marks the list as having no more pages.
     */
    @Override
    public void onLoadMore()
    {
        recyclerView.setNoMore(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only position 1 is handled. The query map is built with the picked string before edtServer
     * is cleared; the clearing then runs afterTextChanged, which resets name to "" without
     * touching the map already built.
     */
    @Override
    public void getDataName(String string, int position)
    {
        switch (position)
        {
            case 1:
                txtServer.setText(string);
                if (popupWindow != null)
                {
                    popupWindow.dismiss();
                }
                name = string;
                freshData(getMapData(page, name), 1);
                edtServer.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * The main content is shown first, and the popup is rebuilt from the second-level business
     * list on each success.
     */
    @Override
    public void successData(BaseData<BusinessData> data)
    {
        setGlobalData();
        title.setText(data.getD().getBusinessName());
        popupWindow = new ListPopupWindow(this, data.getD().getSecondBusinessList(), this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                imgDown.setImageResource(R.mipmap.ic_down);
            }
        });
        setRecyclerView(data.getD().getPage().getItems());
        setBanner(data.getD().getBannerList());
    }

    /**
     * The list panel is always shown first. Mode 1 replaces the items, mode 2 replaces them and
     * stops the refresh spinner, and mode 3 appends them and stops the load-more footer.
     */
    @Override
    public void successRefresh(BaseData<BusinessServerList> data, int mode)
    {
        setRecyclerView();
        switch (mode)
        {
            case 1:
                adapter.setData(data.getD().getItems());
                break;
            case 2:
                adapter.setData(data.getD().getItems());
                recyclerView.refreshComplete();
                break;
            case 3:
                adapter.addAll(data.getD().getItems());
                recyclerView.loadMoreComplete();
                break;
            default:
                break;
        }

    }

    @Override
    public void noMore()
    {
        recyclerView.setNoMore(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only mode 1 swaps in the no-data panel. Modes 2 and 3 just stop their spinner and keep the
     * items already shown.
     */
    @Override
    public void setEmpty(int mode)
    {
        switch (mode)
        {
            case 1:
                setNodata();
                break;
            case 2:
                recyclerView.refreshComplete();
                break;
            case 3:
                recyclerView.loadMoreComplete();
                break;
            default:
                break;
        }
    }

    /**
     * Same split as setEmpty, except mode 1 shows the error panel.
     */
    @Override
    public void setFailure(int mode)
    {
        switch (mode)
        {
            case 1:
                setError();
                break;
            case 2:
                recyclerView.refreshComplete();
                break;
            case 3:
                recyclerView.loadMoreComplete();
                break;
            default:
                break;
        }
    }

    /**
     * The first full load failed, so the whole content area is hidden behind the panel whose
     * img_nodata click retries.
     */
    @Override
    public void setFirstFailure()
    {
        setGlobalNodata();
    }

    /**
     * llData and rlErrorNodata are kept mutually exclusive: exactly one of the two is visible.
     */
    public void setGlobalNodata()
    {
        llData.setVisibility(View.GONE);
        rlErrorNodata.setVisibility(View.VISIBLE);
    }

    public void setGlobalData()
    {
        llData.setVisibility(View.VISIBLE);
        rlErrorNodata.setVisibility(View.GONE);
    }

    /**
     * recyclerView, rlError and rlRecentNodata form a second exclusive group, and each of the
     * three setters below shows exactly one of them.
     */
    public void setRecyclerView()
    {
        recyclerView.setVisibility(View.VISIBLE);
        rlError.setVisibility(View.GONE);
        rlRecentNodata.setVisibility(View.GONE);
    }

    public void setError()
    {
        recyclerView.setVisibility(View.GONE);
        rlError.setVisibility(View.VISIBLE);
        rlRecentNodata.setVisibility(View.GONE);
    }

    public void setNodata()
    {
        recyclerView.setVisibility(View.GONE);
        rlError.setVisibility(View.GONE);
        rlRecentNodata.setVisibility(View.VISIBLE);
        txtNodata.setText("该业态没有数据！");
    }

    /**
     * Example: index 1 and key "tax" give areaName, businessId, pageIndex "1" and key "tax". A
     * null key leaves key out, while an empty key is still sent as "".
     */
    public Map<String, String> getMapData(int index, String key)
    {
        Map<String, String> map = new HashMap<String, String>();
        try
        {

            map.put("areaName", areaName);
            map.put("businessId", businessId);
            map.put("pageIndex", "" + index);
            if (key != null)
            {
                map.put("key", key);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * The presenter call is posted with a 1 ms delay, so it runs on a later message-loop pass
     * instead of inside the current click or text callback. The map is built by the caller before
     * posting.
     */
    public void freshData(final Map<String, String> map, final int type)
    {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mPresenter.getBusinessServerList(map, type);
            }
        }, 1);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {

        // IME_NULL covers the hardware enter key. The keyword order is typed text first, then the
        // fixed default when txtServer still shows the label, and otherwise the selected type
        // text.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            if (edtServer.getText() != null && !edtServer.getText().toString().trim().equals(""))
            {
                name = edtServer.getText().toString().trim();
            }
            else if (txtServer.getText().toString().trim().equals("服务类型"))
            {
                name = "公司注册";
            }
            else
            {
                name = txtServer.getText().toString().trim();
            }
            freshData(getMapData(page, name), 1);
        }

        // Returning false leaves the editor's default action handling in place.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // The delete icon is shown only while the trimmed text is non-empty, and name mirrors the
        // trimmed text after every edit.
        if (s.toString().trim().length() > 0)
        {
            imgDelete.setVisibility(View.VISIBLE);
        }
        else
        {
            imgDelete.setVisibility(View.GONE);
        }
        name = s.toString().trim();
    }

    public void setAnimation()
    {
        // Each call flips fillAfter, so calls alternate between keeping and dropping the rotated
        // end state.
        rotate.setFillAfter(!rotate.getFillAfter());
        imgDown.setAnimation(rotate);
    }

    public void initAnimation()
    {
        rotate = AnimationUtils.loadAnimation(this, R.anim.server_rotate_animation);
        LinearInterpolator interpolator = new LinearInterpolator();// 设置匀速旋转
        rotate.setInterpolator(interpolator);
    }

    /**
     * type is ignored, and only id and the city build the relative page path, for example id 7
     * gives "/app/service/7.htm?appAreaKey=" followed by the city.
     */
    @Override
    public void serverType(int type, int id)
    {
        WebActivity.newInstance(this, "/app/service/" + id + ".htm?appAreaKey=" + HomeActivity.city) ;
    }



}
