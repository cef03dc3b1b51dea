/*
 * Collects a new password twice and submits it with the phone number and SMS code received through
 * the launching Intent; RegisterValidateActivity opens this screen after a code is accepted.
 * initData reads the extras and the type, and the type picks both the title and, in
 * submitPassword, the presenter's register or forget-password call. One TextWatcher (this
 * activity) watches both edit fields and enables next3 only while both hold non-blank text.
 * Pressing next3 runs checkPassword before any presenter call. The presenter drives the loading
 * dialog and Snackbar messages through the contract's view methods.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerRegisterEndComponent;
import com.altenex.topnetwork.di.module.RegisterEndModule;
import com.altenex.topnetwork.mvp.contract.RegisterEndContract;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.presenter.RegisterEndPresenter;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoFrameLayout;

public class RegisterEndActivity extends BacksActivity<RegisterEndPresenter> implements RegisterEndContract.View, TextWatcher {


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
    @BindView(R.id._password)
    AppCompatEditText Password;
    @BindView(R.id._password2)
    AppCompatEditText Password2;
    @BindView(R.id.next3)
    AppCompatTextView next3;

    /**
     * Created in initData, so showLoading or hideLoading before initData would find no dialog.
     */
    private LoadingDialog mLoadingDialog;
    private String mobile;
    private String smsCode;
    /**
     * 1.忘记密码  2.注册
     */
    private int type;


    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view given to RegisterEndModule and
        // injects it. The injector in RegisterEndActivity_MembersInjector supplies the presenter
        // that submitPassword calls.
        DaggerRegisterEndComponent
                .builder()
                .appComponent(appComponent)
                .registerEndModule(new RegisterEndModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected View initView() {
        // Inflates with a null parent, so the root is returned unattached for the base activity to
        // place.
        return View.inflate(this, R.layout.fragment_retrieve_end_layout, null);
    }

    @Override
    protected void initData() {
        mLoadingDialog=new LoadingDialog(this);
        // A touch outside the dialog does not dismiss it; hideLoading closes it.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // Both fields report to this one watcher, so editing either one re-evaluates next3 against
        // both.
        Password.addTextChangedListener(this);
        Password2.addTextChangedListener(this);
        Intent intent = getIntent();
        // Missing extras leave mobile and smsCode null and type 0; with type 0 the title is
        // unchanged and submitPassword submits nothing.
        mobile = intent.getStringExtra("mobile");
        // The keys "mobile" and "code" must match the ones RegisterValidateActivity.isSuccess
        // puts.
        smsCode = intent.getStringExtra("code");
        type = intent.getIntExtra("type", 0);
        // Only the two Constant values change the title; any other type leaves the layout's own
        // title text.
        if (type == Constant.TYPE_REGISTER) {
            title.setText("用户注册");
        } else if (type == Constant.TYPE_FORGET) {
            title.setText("忘记密码");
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
        // A null message throws here and never reaches the Snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this,intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.next3, R.id.back})
    public void onClick(View view) {
        // next3 validates and submits, while back closes the screen without submitting anything.
        switch (view.getId()) {
            //点击下一步
            case R.id.next3:
                submitPassword();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 检查密码后提交注册或找回密码请求
     */
    public void submitPassword() {
        // The presenter is called only when both entries pass checkPassword; a failure has already
        // shown a toast.
        if (checkPassword()) {
            if (type == Constant.TYPE_REGISTER) {
                // The password is trimmed before sending, matching the trimmed text checkPassword
                // compared: "  abcdef " is sent as "abcdef". mobile and smsCode go exactly as
                // received from the Intent.
                mPresenter.isRegisterSuccess(mobile, smsCode, Password.getText().toString().trim());
            } else if (type == Constant.TYPE_FORGET) {
                mPresenter.isForgetSuccess(mobile, smsCode, Password.getText().toString().trim());
            }
        }
    }

    /**
     * 对密码输入进行检查
     */
    public boolean checkPassword() {
        // The checks run in order and only the first failure shows a toast: blank in either field,
        // then either field shorter than 6 characters after trimming, then a mismatch. For
        // example, "12345" and "123456" stop at the length check and never reach the mismatch
        // message, while "123456" and "123457" fail only the last check.
        boolean state = false;
        if (TextUtils.isEmpty(Password.getText().toString().trim()) || TextUtils.isEmpty(Password2.getText().toString().trim())) {
            Toast.makeText(RegisterEndActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
            state = false;
        } else if (Password.getText().toString().trim().length() < 6 || Password2.getText().toString().trim().length() < 6) {
            Toast.makeText(RegisterEndActivity.this, "密码不能小于6位", Toast.LENGTH_SHORT).show();
            state = false;
        } else if (!Password.getText().toString().trim().equals(Password2.getText().toString().trim())) {
            Toast.makeText(RegisterEndActivity.this, "两次输入的密码不相同", Toast.LENGTH_SHORT).show();
            state = false;
        } else if (Password2.getText().toString().trim().equals(Password.getText().toString().trim())) {
            state = true;
        }
        return state;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only emptiness is checked here; length and equality wait for checkPassword at click
        // time, so a 3-character entry in both fields still enables next3.
        if (!TextUtils.isEmpty(Password.getText().toString().trim()) && !TextUtils.isEmpty(Password2.getText().toString().trim())) {
            next3.setEnabled(true);
        } else {
            next3.setEnabled(false);
        }
    }
}
