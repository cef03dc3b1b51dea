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
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerRegisterComponent;
import com.altenex.topnetwork.di.module.RegisterModule;
import com.altenex.topnetwork.mvp.contract.RegisterContract;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.presenter.RegisterPresenter;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * 注册第一步: 输入手机号码，检查后发送验证码，再进入验证码页。
 */
public class RegisterActivity extends BacksActivity<RegisterPresenter> implements RegisterContract.View {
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

    private LoadingDialog mLoadingDialog;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.fragment_retrieve_first_layout, null, false);
    }

    @Override
    protected void initData() {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        title.setText("注册");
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

    @OnClick({R.id.next1, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next1:
                // 空号码不发请求
                if (TextUtils.isEmpty(getMobile())) {
                    showMessage("请输入手机号码");
                } else {
                    mPresenter.isSuccess();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public String getMobile() {
        return phone.getText().toString().trim();
    }

    /**
     * 验证码已发送，进入验证码页。The presenter passes the SMS code; the next screen needs the
     * number and the flow type.
     */
    @Override
    public void isSucess(String mobile) {
        Intent intent = new Intent(this, RegisterValidateActivity.class);
        intent.putExtra("mobile", getMobile());
        intent.putExtra("type", Constant.TYPE_REGISTER);
        launchActivity(intent);
    }
}
