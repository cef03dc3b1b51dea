/*
 * Builds the consultant list screen: it inflates its layout, and the generated view binding fills
 * the annotated fields and routes clicks to onClick. Presenter wiring, data loading and the
 * loading and message hooks have empty bodies, so the screen shows only what the layout itself
 * contains. Only the back button acts, through killMyself; the two other bound click targets fall
 * through without effect.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.WEActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.mvp.contract.ConsultantContract;
import com.altenex.topnetwork.mvp.presenter.MainPresenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ConsultantActivity extends WEActivity<MainPresenter>
        implements ConsultantContract.View {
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
    @BindView(R.id.consultant_server_name_tv)
    TextView consultantServerNameTv;
    @BindView(R.id.consultant_server_l_logo)
    ImageView consultantServerLLogo;
    @BindView(R.id.consultant_t_l_ll)
    AutoLinearLayout consultantTLLl;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.consultant_search_ll_e)
    AutoLinearLayout consultantSearchLlE;
    @BindView(R.id.consultant_top_ll)
    AutoLinearLayout consultantTopLl;
    @BindView(R.id.recy)
    XRecyclerView recy;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        // The layout is inflated without a parent and not attached, so no container is involved
        // here; the returned root is what the base class receives.
        return LayoutInflater.from(this).inflate(R.layout.activity_consultant_list, null, false);
    }

    @Override
    protected void initData() {

    }

    /**
     * 显示loading
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏loading
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 展示文本
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * 展示activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    /**
     * 销毁activity
     */
    @Override
    public void killMyself() {
        // Finishing pops this screen off the task, returning to whatever activity started it.
        finish();
    }

    /**
     * Static launcher; a null activity is silently ignored instead of throwing.
     */
    public static void newInstance(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, ConsultantActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * One handler serves all three ids; the generated binding attaches a debouncing listener to
     * each of these views and forwards the clicked view here.
     */
    @OnClick({R.id.back,R.id.consultant_server_name_tv,R.id.consultant_search_ll_e})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.back:
                killMyself();
                break;
            // Search row and server-name clicks are received but deliberately do nothing, as does
            // any other id.
            case R.id.consultant_search_ll_e:
                break;
            case R.id.consultant_server_name_tv:
                break;
            default:
                break;
        }
    }
}
