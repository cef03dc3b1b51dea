/*
 * Screen for changing the login password. It collects the old password and the new one twice,
 * checks them locally and hands the pair to ChangePwdPresenter. The presenter answers through the
 * contract's View methods: showLoading and hideLoading for the request, changePwd with a message
 * to show, and loginOut, which clears the login data, posts a logout event and closes the screen.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerChangePwdComponent;
import com.altenex.topnetwork.di.module.ChangePwdModule;
import com.altenex.topnetwork.mvp.contract.ChangePwdContract;
import com.altenex.topnetwork.mvp.presenter.ChangePwdPresenter;
import com.altenex.topnetwork.app.base.WEActivity;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;

import org.simple.eventbus.EventBus;

public class ChangePwdActivity extends WEActivity<ChangePwdPresenter> implements ChangePwdContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.old_pwd_et)
    EditText oldPwdEt;
    @BindView(R.id.now_pwd_et)
    EditText nowPwdEt;
    @BindView(R.id.now_argin_pwd_et)
    EditText nowArginPwdEt;
    @BindView(R.id.sure_change)
    Button sureChange;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the View and injects mPresenter, which the
        // confirm click uses.
        DaggerChangePwdComponent.builder().appComponent(appComponent).changePwdModule(new ChangePwdModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_change_pwd, null);
    }

    @Override
    protected void initData() {
        //  修改状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The status bar is tinted only from KitKat (API 19) on.
            Utils.setupStatusBarView(this, rootView, getResources().getColor(R.color.titleBGColor));
        }
        title.setText("修改密码");
    }

    @OnClick({R.id.sure_change, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_change:
                String oldPwd = String.valueOf(oldPwdEt.getText());
                String newPwd = String.valueOf(nowPwdEt.getText());
                String arginPwd = String.valueOf(nowArginPwdEt.getText());
                // Checks run in this order: the confirmation must match, then both fields must be
                // filled, then both must be at least 6 characters long. For example, new "12345"
                // typed twice with old "abcdef" passes the first two checks and fails the third.
                if (!newPwd.equals(arginPwd)) {
                    showMessage("确认密码和输入密码不一样!");
                    return;
                }
                if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd)) {
                    // The confirmation already equals the new password at this point, so it needs
                    // no length check of its own.
                    if (oldPwd.length() < 6 || newPwd.length() < 6) {
                        showMessage("密码至少为6位!");
                        return;
                    }
                    mPresenter.changePwd(oldPwd, newPwd);
                } else {
                    showMessage("新旧密码都不能为空!");
                    return;
                }
                break;
            case R.id.back:
                killMyself();
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused after that.
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard makes a hide before any show, or a repeated hide, do nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void changePwd(boolean changeState, String msg) {
        showMessage(msg);
    }

    @Override
    public void loginOut(boolean flag) {
        // Login data is cleared before true is posted under the "login_out" tag. The user is then
        // told to log in again, and the screen closes.
        mWeApplication.cleanLoginInfo();
        EventBus.getDefault().post(true, "login_out");
        showMessage("请重新登录!");
        killMyself();
    }
}
