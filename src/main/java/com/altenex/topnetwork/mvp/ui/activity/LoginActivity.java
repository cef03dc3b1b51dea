/*
 * Login screen that takes a phone number, a password and, in code mode, an SMS code, and passes
 * the login request to the presenter. The presenter calls back through the View methods here.
 * initData reads the launch extras and prefills the phone field, either from the logged-in user or
 * from a saved number. reFresh switches between plain login and code login by setting flag and
 * showing or hiding the code row. isAutoCode starts the resend countdown, and getPhone,
 * getPassWord and getSmsCode return the trimmed input.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerLoginComponent;
import com.altenex.topnetwork.di.module.LoginModule;
import com.altenex.topnetwork.mvp.contract.LoginContract;
import com.altenex.topnetwork.mvp.model.entity.UserInfo;
import com.altenex.topnetwork.mvp.presenter.LoginPresenter;
import com.altenex.topnetwork.mvp.ui.utils.CountTimerUtil;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginActivity extends BacksActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.appCompatImageView)
    AppCompatImageView appCompatImageView;
    @BindView(R.id.phone_number)
    AppCompatEditText phoneNumber;
    @BindView(R.id.password)
    AppCompatEditText password;
    @BindView(R.id.captcha)
    AppCompatEditText captcha;
    @BindView(R.id.send)
    AppCompatTextView send;
    @BindView(R.id.ll_code)
    AutoLinearLayout llCode;
    @BindView(R.id.submit)
    AppCompatTextView submit;
    @BindView(R.id.reg)
    AppCompatTextView reg;
    @BindView(R.id.reset)
    AppCompatTextView reset;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private CountTimerUtil countTimerUtil;

    /**
     * Launch extra "data", forwarded to both login calls; a null value is replaced there by an
     * empty string.
     */
    private String data;


    /**
     * Launch extra "type", 0 when the intent lacks it, forwarded unchanged to both login calls.
     */
    private int type;
    private LoadingDialog mLoadingDialog;
    /**
     * Set only through reFresh; it chooses which login overload submit calls and whether setLlCode
     * shows the code row.
     */
    private boolean flag = false;

    /**
     * Builds the Dagger login component with this activity as the view and injects it.
     */
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with a null parent and attachToRoot false, so the root view is returned
        // unattached.
        return LayoutInflater.from(this).inflate(R.layout.activity_login_layout, null, false);
    }

    @Override
    protected void initData() {
        Intent i = getIntent();
        type = i.getIntExtra("type", 0);
        data = i.getStringExtra("data");

        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // The countdown is built with 60000, 1000 and the send view; isAutoCode starts it and
        // onDestroy cancels it.
        countTimerUtil = new CountTimerUtil(60000, 1000, send);

        UserInfo userInfo = mWeApplication.isLogin();
        // A logged-in user takes priority over the saved number, even with an empty mobile: in
        // that case the field stays blank and the saved number is not tried.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getMobile())) {
                phoneNumber.setText(userInfo.getMobile());
                // Puts the cursor after the prefilled number, e.g. at index 11 for an 11-digit
                // number.
                phoneNumber.setSelection(userInfo.getMobile().length());
            }
        } else {
            //读取轻数据，记住用户电话号码
            String savedPhone = DataHelper.getStringSF(this, "phone");
            if (!TextUtils.isEmpty(savedPhone)) {
                phoneNumber.setText(savedPhone);
                phoneNumber.setSelection(savedPhone.length());
            }

        }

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


    @OnClick({R.id.reg, R.id.reset, R.id.submit, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
            case R.id.reg:
                launchRegActivity();
                break;
            case R.id.reset:
                launchForgetActivity();
                break;
            case R.id.submit:
                // Both overloads get type and data, with null data sent as ""; only the code-login
                // path passes the extra true.
                if (flag) {
                    mPresenter.login(true, type, data != null ? data : "");
                } else {
                    mPresenter.login(type, data != null ? data : "");
                }

                break;
            case R.id.send:
                // Only asks the presenter for a code; the countdown starts later, when the
                // presenter calls isAutoCode.
                mPresenter.autoCode();
                break;
        }
    }

    /**
     * open RegisterActivity
     */
    public void launchRegActivity() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * open ForgetPwdActivity
     */
    public void launchForgetActivity() {
        startActivity(new Intent(this, ForgetPwdActivity.class));
    }

    @Override
    public String getPhone() {
        return phoneNumber.getText().toString().trim();
    }

    @Override
    public String getPassWord() {
        return password.getText().toString().trim();
    }

    @Override
    public void rememberPhone(String phone) {
        // Replaces the field text but, unlike the prefill in initData, does not move the cursor to
        // the end.
        phoneNumber.setText(phone);
    }

    @Override
    public void reFresh(boolean flag) {
        // Must be stored before setLlCode, which reads the field to pick the row's visibility.
        this.flag = flag;
        setLlCode();
    }

    @Override
    public String getSmsCode() {
        return captcha.getText().toString().trim();
    }

    @Override
    public void isAutoCode(boolean b) {
        // Starts the countdown attached to the send view.
        countTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops ticking once the activity is destroyed.
        countTimerUtil.cancel();
    }

    public void setLlCode() {
        // Uses GONE rather than INVISIBLE, so the code row takes no space in plain login.
        if (flag) {
            llCode.setVisibility(View.VISIBLE);
        } else {
            llCode.setVisibility(View.GONE);
        }
    }


}
