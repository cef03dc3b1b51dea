/*
 * Implements the shared phone-entry step used by registration and password recovery. Subclasses
 * supply the title, the request to run and the flow type. initData sets up the loading dialog and
 * title, and onClick checks the field and calls checkMobile. isSucess starts
 * RegisterValidateActivity with the entered number and the type. The view callbacks are public so
 * that these implementations can satisfy the subclasses' contracts.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * 注册和找回密码的第一步: 输入手机号码，检查后发送验证码，再进入验证码页。
 */
public abstract class PhoneFirstStepActivity<P extends BasePresenter> extends BacksActivity<P> {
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
    @BindView(R.id.phone)
    AppCompatEditText phone;
    @BindView(R.id.next1)
    AppCompatTextView next1;

    /**
     * Created in initData, so calling showLoading or hideLoading before that throws a
     * NullPointerException.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * 标题
     */
    protected abstract String title();

    /**
     * 检查号码并发送验证码
     */
    protected abstract void checkMobile();

    /**
     * 验证码页的流程类型
     */
    protected abstract int type();

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.fragment_retrieve_first_layout, null, false);
    }

    @Override
    protected void initData() {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // Calls the subclass's title() once; a different value returned later does not change the
        // title shown.
        title.setText(title());
    }

    public void showLoading() {
        mLoadingDialog.show();
    }

    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
    }

    public void killMyself() {
        finish();
    }

    @OnClick({R.id.next1, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next1:
                // 空号码不发请求
                if (TextUtils.isEmpty(getMobile())) {
                    // Input of only spaces also ends up here, because getMobile trims before the
                    // check.
                    showMessage("请输入手机号码");
                } else {
                    checkMobile();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    public String getMobile() {
        // Trims surrounding spaces only; no format or length check is made here, so any non-empty
        // text reaches checkMobile.
        return phone.getText().toString().trim();
    }

    /**
     * 验证码已发送，进入验证码页。The presenter passes the number; the next screen needs the
     * number and the flow type.
     */
    public void isSucess(String mobile) {
        Intent intent = new Intent(this, RegisterValidateActivity.class);
        intent.putExtra("mobile", getMobile());
        // Passes the subclass's type() as the type extra, so one verification screen serves both
        // first steps.
        intent.putExtra("type", type());
        launchActivity(intent);
    }
}
