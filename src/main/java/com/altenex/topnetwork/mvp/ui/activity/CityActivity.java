/*
 * Shows a fixed set of four cities in a three-column grid and returns the one the user picks. The
 * current city comes from the "city" intent extra, or 成都市 if it is absent, and is shown in the
 * header. CityAdapter receives this activity as its ServerCallBack. getDataName posts the chosen
 * name on the EventBus under the "city" tag and closes the screen.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.mvp.ui.ServerCallBack;
import com.altenex.topnetwork.mvp.ui.adapter.CityAdapter;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.jess.arms.base.BaseActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CityActivity extends BaseActivity implements ServerCallBack {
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
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.recyclerView_city)
    RecyclerView recyclerViewCity;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Source of the grid entries; getCitys copies them in the same order.
     */
    private String[] citys = {"北京市", "成都市", "广州市", "深圳市"};
    private List<String> listcity;
    private CityAdapter adapter;

    @Override
    protected void ComponentInject() {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_city, null, false);
    }

    @Override
    protected void initData() {
        //  修改状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Utils.setupStatusBarView(this, rootView, getResources().getColor(R.color.titleBGColor));
        }
        title.setText("选择城市");
        String mCity = getIntent().getStringExtra("city");
        listcity = getCitys();
        if (mCity != null) {
            city.setText(mCity);
        } else {
            city.setText("成都市");
        }
        // With three columns, the four cities fill one full row and place one item on a second
        // row.
        layoutManager = new GridLayoutManager(this, 3);
        recyclerViewCity.setLayoutManager(layoutManager);
        // White dividers of size px_30 separate both the rows and the columns.
        recyclerViewCity.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.white)).sizeResId(R.dimen.px_30).build());
        recyclerViewCity.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.white)).sizeResId(R.dimen.px_30).build());

        adapter = new CityAdapter(listcity, this);
        recyclerViewCity.setAdapter(adapter);
    }

    /**
     * Returns a new list on each call, so the adapter's list is separate from the array.
     */
    public List<String> getCitys() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < citys.length; i++) {
            list.add(citys[i]);
        }
        return list;
    }

    @OnClick(R.id.back)
    public void onClick() {
        // Back closes the screen without posting, so no city event is sent.
        finish();
    }

    @Override
    public void getDataName(String name, int type) {
        // Only the name is posted; listeners on the "city" tag do not receive the type argument.
        EventBus.getDefault().post(name, "city");
        finish();
    }
}
