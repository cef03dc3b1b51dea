/*
 * Shows a personal-center screen: the signed-in user's name, phone, avatar and unpaid-order count,
 * or a login prompt when there is no user. initData sets up the toolbar, version label and loading
 * dialog, then calls setIsLogin. When offline, setIsLogin shows the logged-out state; otherwise it
 * asks the presenter for the profile, which answers through setPersonal or setErrorInfo. Those
 * callbacks update the views and the flag field, and onClick reads that field to decide between
 * opening a screen and sending the user to login. Event-bus posts tagged main_info, login_out and
 * hide all run setIsLogin again.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerMainComponent;
import com.altenex.topnetwork.di.module.MainModule;
import com.altenex.topnetwork.mvp.contract.MainContract;
import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.entity.Personal;
import com.altenex.topnetwork.mvp.model.entity.UserInfo;
import com.altenex.topnetwork.mvp.presenter.MainPresenter;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.activity.PersonalActivity;
import com.altenex.topnetwork.mvp.ui.activity.ServerActivity;
import com.altenex.topnetwork.mvp.ui.activity.SettingActivity;
import com.altenex.topnetwork.mvp.ui.common.WEFragment;
import com.altenex.topnetwork.mvp.ui.manager.UpdateManager;
import com.altenex.topnetwork.mvp.ui.utils.CommonUtil;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.altenex.topnetwork.mvp.ui.webview.WebviewDisplayActivity;
import com.altenex.topnetwork.mvp.ui.widget.CircleRingImageView;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.altenex.topnetwork.mvp.ui.widget.PublicView;
import com.altenex.topnetwork.mvp.ui.widget.TLogoBTextAndBadgeView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.simple.eventbus.Subscriber;

public class MainFragment extends WEFragment<MainPresenter> implements MainContract.View, View.OnClickListener {
    @BindView(R.id.img_photo)
    CircleRingImageView imgPhoto;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_login)
    TextView txtLogin;
    @BindView(R.id.rl_paid)
    TLogoBTextAndBadgeView rlPaid;
    @BindView(R.id.rl_no_paid)
    TLogoBTextAndBadgeView rlNoPaid;
    @BindView(R.id.rl_home_all)
    TLogoBTextAndBadgeView rlAll;
    @BindView(R.id.rl_work_extract_file)
    TLogoBTextAndBadgeView rlFile;
    @BindView(R.id.setting)
    PublicView setting;
    private LoadingDialog mLoadingDialog;
    /**
     * True only after setPersonal received a non-null user; reset to false on no network, a null
     * user or setErrorInfo, so the rows match the logged-out view shown.
     */
    private boolean flag;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;
    @BindView(R.id.title)
    TextView toolbarTitle;
    @BindView(R.id.back)
    ImageButton toolbarBack;
    @BindView(R.id.ll_info)
    AutoLinearLayout llInfo;
    @BindView(R.id.help)
    PublicView help;
    @BindView(R.id.update)
    PublicView update;
    @BindView(R.id.my_order)
    PublicView myOrder;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    /**
     * Takes no arguments; the screen's state comes from setIsLogin, not from a bundle.
     */
    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // MainModule receives this fragment as the contract view, and the injection fills
        // mPresenter, which setIsLogin, onClick and the update row use.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflates with a null parent, so the layout's root params are not resolved against a
        // container. MeFragment inflates the same layout.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_me, null, false);
    }

    @Override
    protected void initData() {
        // The status-bar view is only set up on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Utils.setupStatusBarView(getContext(), rootView, getResources().getColor(R.color.titleBGColor));
        }
        toolbarBack.setVisibility(View.GONE);
        // The version name gets a "V" prefix, so a version name of 1.2.0 shows as V1.2.0.
        update.setRightContent("V" + CommonUtil.getVersionName(getContext()));
        // The dialog only exists from here on, so showLoading or hideLoading called before
        // initData would hit a null field.
        mLoadingDialog = new LoadingDialog(getActivity());
        mLoadingDialog.setCanceledOnTouchOutside(false);
        toolbarTitle.setText("个人中心");
        // Runs last, so every view that setIsLogin or the presenter callbacks touch is already
        // configured.
        setIsLogin();
    }

    /**
     * With no network it shows the logged-out view and zero counts without contacting the
     * presenter. With a network it requests the profile, and the result arrives in setPersonal or
     * setErrorInfo. The three event subscribers call this too, so any of those posts refreshes the
     * whole header.
     */
    public void setIsLogin() {
        mWeApplication.isLogin();
        if (!CommonUtil.isNetWorkConnected(getActivity())) {
            hideData(false);
            rlNoPaid.setNum("0");
            rlAll.setNum("0");
            flag = false;
        } else {
            mPresenter.getPersonal();
        }
    }

    /**
     * The argument means "is logged in". True shows name and phone and hides and disables the
     * login text. False does the reverse and also resets the counts and avatar through
     * setDefualtData.
     */
    public void hideData(boolean isLogin) {
        if (isLogin) {
            txtLogin.setEnabled(false);
            txtName.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.VISIBLE);
            txtLogin.setVisibility(View.GONE);
        } else {
            txtLogin.setEnabled(true);
            txtName.setVisibility(View.GONE);
            llPhone.setVisibility(View.GONE);
            txtLogin.setVisibility(View.VISIBLE);
            setDefualtData();
        }
    }

    @Override
    public void setData(Object data) {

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
        UiUtils.startActivity(getActivity(), intent);
    }

    /**
     * Empty on purpose here: the fragment never closes its host on the presenter's request.
     */
    @Override
    public void killMyself() {

    }

    /**
     * ButterKnife routes every listed id here. The order rows, the info area and my_order open
     * their screen only while flag is true and open login otherwise. my_order opens the same
     * all-orders list as rl_home_all, and txt_login always opens login.
     */
    @Override
    @OnClick({R.id.ll_info, R.id.rl_home_all, R.id.rl_paid, R.id.txt_login, R.id.rl_no_paid, R.id.rl_work_extract_file,R.id.my_order,R.id.help,R.id.update,R.id.setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_info:
                if (flag) {
                    launchPersonalActivity();
                } else {
                    launchLoginActivity();
                }
                break;
            case R.id.rl_home_all:
                if (flag) {
                    launchAllActivity();
                } else {
                    launchLoginActivity();
                }
                break;
            case R.id.rl_no_paid:
                if (flag) {
                    launchWaitActivity();
                } else {
                    launchLoginActivity();
                }
                break;
            case R.id.rl_paid:
                if (flag) {
                    launchPayActivity();
                } else {
                    launchLoginActivity();
                }
                break;
            case R.id.rl_work_extract_file:
                if (flag) {
                    launchEntryActivity();
                } else {
                    launchLoginActivity();
                }
                break;
            case R.id.my_order:
                if (flag) {
                    launchAllActivity();
                } else {
                    launchLoginActivity();
                }
                break;
            case R.id.txt_login:
                launchLoginActivity();
                break;
            case R.id.help:
                Intent intent = new Intent(getContext(), ServerActivity.class);
                startActivity(intent);
                // Below Lollipop, a slide animation is applied to the host activity. The null
                // check covers a fragment that is no longer attached.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                    if(getActivity()!= null){
                        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }

                }

                break;
            case R.id.update:
                // The answer comes back through compareVersion.
                mPresenter.checkVersion();
                break;
            case R.id.setting:
                launchSettingActivity();
                break;
            default:
                break;
        }
    }



    /**
     * The four order launchers open the web view on the same order list page and differ only in
     * the type query value: -1 for all, 0 for wait, 1 for pay and 3 for entry.
     */
    public void launchAllActivity() {
        Intent intent = new Intent(getActivity(), WebviewDisplayActivity.class);
        intent.putExtra("url", "https://www.orders.example/app/order/list.htm?type=-1");
        startActivity(intent);
    }

    public void launchWaitActivity() {
        Intent intent = new Intent(getActivity(), WebviewDisplayActivity.class);
        intent.putExtra("url", "https://www.orders.example/app/order/list.htm?type=0");
        startActivity(intent);
    }

    public void launchPayActivity() {
        Intent intent = new Intent(getActivity(), WebviewDisplayActivity.class);
        intent.putExtra("url", "https://www.orders.example/app/order/list.htm?type=1");
        startActivity(intent);
    }

    public void launchEntryActivity() {
        Intent intent = new Intent(getActivity(), WebviewDisplayActivity.class);
        intent.putExtra("url", "https://www.orders.example/app/order/list.htm?type=3");
        startActivity(intent);
    }

    public void launchSettingActivity() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        // Passes the current login flag so the settings screen matches the state shown here.
        intent.putExtra("isLogin", flag);
        startActivity(intent);
    }

    public void launchPersonalActivity() {
        Intent intent = new Intent(getActivity(), PersonalActivity.class);
        startActivity(intent);
    }

    public void launchLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    public void launchServerActivity() {
        Intent intent = new Intent(getActivity(), ServerActivity.class);
        startActivity(intent);
    }

    @Override
    public void compareVersion(CheckVersionResponse.AppVisionBean data) {

        if (data.getNumber() <= DataHelper.getVersion(getContext())) {
            showMessage("当前为最新版本!");
        } else {
            // The name is concatenated with an empty string so that a String is passed.
            UpdateManager mUpdateManager = new UpdateManager(getContext(), data.getDescribe(), data.getName() + "", data.getPath(), data.getForcedUpdate());
            // For a forced update (value 1), cancelling the dialog finishes the host activity, so
            // the app cannot be used on the old version. Any other value leaves cancel with its
            // default behavior.
            if (data.getForcedUpdate() == 1) {
                mUpdateManager.setOnCancelListener(new UpdateManager.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
            }
            mUpdateManager.showNoticeDialog();
        }
    }

    /**
     * The personal object must be non-null; only its user decides between the two states. A
     * non-null user sets flag true, fills the profile and shows the unpaid count, for example 3
     * shows as "3". A null user falls back to the same cleared state as setErrorInfo.
     */
    @Override
    public void setPersonal(Personal personal) {
        UserInfo userInfo = personal.getUser();
        if (userInfo != null) {
            hideData(true);
            flag = true;
            setMyData(userInfo);
            if(personal.getWaitPayOrderNum() != 0){
                rlNoPaid.setNum(personal.getWaitPayOrderNum()+"");
            }else {
                rlNoPaid.setNum("0");
            }

        } else {
            hideData(false);
            flag = false;
            txtPhone.setText("");
            txtName.setText("");
            rlAll.setNum("0");
            rlNoPaid.setNum("0");
        }

    }

    @Override
    public void setErrorInfo(boolean flag) {
        hideData(false);
        this.flag = false;
        txtPhone.setText("");
        txtName.setText("");
        rlAll.setNum("0");
        rlNoPaid.setNum("0");
    }

    /**
     * A null mobile or name is shown as empty text. The name is URL-decoded as UTF-8, so "a+b"
     * displays as "a b". If decoding throws, the name keeps its previous text.
     */
    public void setMyData(UserInfo userInfo) {
        txtPhone.setText(null != userInfo.getMobile() ? userInfo.getMobile() : "");
        try {
            txtName.setText(null != userInfo.getName() ? URLDecoder.decode(userInfo.getName(), "UTF-8") : "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mWeApplication.getAppComponent().imageLoader();
        // Glide.with(this) ties the request to the fragment's lifecycle. A null upload shows the
        // bundled default avatar instead.
        if (userInfo.getUpload() != null) {
            Glide.with(this).load(userInfo.getUpload()).into(imgPhoto);
        } else {
            imgPhoto.setImageResource(R.mipmap.ic_default_avatar);
        }
    }

    /**
     * Only resets the two counts and the avatar. Name and phone visibility is handled by hideData.
     */
    public void setDefualtData() {
        rlAll.setNum("0");
        rlNoPaid.setNum("0");
        imgPhoto.setImageResource(R.mipmap.ic_default_avatar);
    }

    /**
     * The event payload is ignored; any post on this tag reloads the profile.
     */
    @Subscriber(tag = "main_info")
    public void onMainInfo(boolean changed) {
        setIsLogin();
    }

    /**
     * Reloads the header first, so it shows the logged-out state, and then opens the login screen.
     */
    @Subscriber(tag = "login_out")
    public void LoginOut(boolean outlogin) {
        setIsLogin();
        launchLoginActivity();
    }

    /**
     * Like main_info, this only reruns setIsLogin and ignores the boolean.
     */
    @Subscriber(tag = "hide")
    public void onHide(boolean hide) {
        setIsLogin();
    }
}
