/*
 * Shows the current city's service categories in a four-column grid and opens a category's details
 * when it is tapped. Dagger injection runs first through setupActivityComponent. initView then
 * inflates the layout, and initData prepares the loading dialog, the grid and its adapter before
 * asking the presenter for data for HomeActivity.getCity(). The presenter answers through
 * setServer and the loading callbacks. The list field is shared by reference with the adapter, so
 * it must be refilled in place rather than replaced.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.WEActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerAllServerComponent;
import com.altenex.topnetwork.di.module.AllServerActivityModule;
import com.altenex.topnetwork.mvp.contract.AllServerContract;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.presenter.AllServerPresenter;
import com.altenex.topnetwork.mvp.ui.adapter.HomeFragmentOptionAdapter;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部服务: every service category of the current city in a four-column grid; a category opens
 * its details.
 */
public class AllServerActivity extends WEActivity<AllServerPresenter> implements AllServerContract.View {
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
    @BindView(R.id.all_server_recy)
    RecyclerView allServerRecy;

    /**
     * Created in initData, so showLoading and hideLoading rely on initData having run first.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * The same list object is handed to the adapter, so setServer changes its contents instead of
     * assigning a new list.
     */
    private List<MainBannerEntity> list = new ArrayList<>();
    private HomeFragmentOptionAdapter adapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAllServerComponent
                .builder()
                .appComponent(appComponent)
                .allServerActivityModule(new AllServerActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_all_server, null, false);
    }

    @Override
    protected void initData() {
        mLoadingDialog = new LoadingDialog(this);
        // Stops a tap outside the dialog from dismissing it while the request is running.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        title.setText("全部服务");
        allServerRecy.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new HomeFragmentOptionAdapter(list);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<MainBannerEntity>() {
            @Override
            public void onItemClick(View view, MainBannerEntity data, int position) {
                HomeDetailsActivity.newInstance(AllServerActivity.this, data);
            }
        });
        allServerRecy.setAdapter(adapter);
        // The request is sent only after the adapter is attached, so setServer always finds a
        // non-null adapter to notify.
        mPresenter.getAllServer(HomeActivity.getCity());
    }

    @Override
    public void setServer(List<MainBannerEntity> entities) {
        // Clearing first makes a repeated load replace the grid instead of appending duplicates;
        // an empty result leaves the grid empty.
        list.clear();
        list.addAll(entities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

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

    /**
     * Only back has a handler here; moreBtn and rightMenu are bound as fields but get no click
     * handling in this class.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
