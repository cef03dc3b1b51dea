/*
 * Shows which phone number the code went to, takes the entered code, and lets the user resend it
 * or submit it for checking, for either registration or a forgotten password. initData reads the
 * mobile and type extras, sets the title by type and starts the CountTimerUtil built around the
 * send view. The presenter pulls input through getMobile and getSmsCode, and setAutoCode restarts
 * the timer after a resend. When the presenter reports success through isSuccess,
 * RegisterEndActivity opens with the type, mobile and entered code. onDestroy cancels the timer.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerRegisterValidateComponent;
import com.altenex.topnetwork.di.module.RegisterValidateModule;
import com.altenex.topnetwork.mvp.contract.RegisterValidateContract;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.presenter.RegisterValidatePresenter;
import com.altenex.topnetwork.mvp.ui.utils.CountTimerUtil;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoFrameLayout;

public class RegisterValidateActivity extends BacksActivity<RegisterValidatePresenter> implements RegisterValidateContract.View, TextWatcher{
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
    @BindView(R.id.retrieve_sendVcode_text)
    AppCompatTextView retrieveSendVcodeText;
    @BindView(R.id.captcha)
    AppCompatEditText captcha;
    @BindView(R.id.send)
    AppCompatTextView send;
    @BindView(R.id.next2)
    AppCompatTextView next2;

    private LoadingDialog mLoadingDialog;



    private Intent intent;
    /**
     * Built with 60*1000, 1000 and the send view. It is started in initData and in setAutoCode,
     * and cancelled in onDestroy.
     */
    private CountTimerUtil countTimerUtil;
    //1.忘记密码  2.注册
    private int type;
    private String mobile;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterValidateComponent
                .builder()
                .appComponent(appComponent)
                .registerValidateModule(new RegisterValidateModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return View.inflate(this, R.layout.fragment_retrieve_mid_layout, null);
    }

    @Override
    protected void initData() {
        mLoadingDialog=new LoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        intent = getIntent();
        countTimerUtil = new CountTimerUtil(60*1000, 1000, send);
        mobile=intent.getStringExtra("mobile");
        type=intent.getIntExtra("type",0);
        if(type==Constant.TYPE_REGISTER){
            title.setText("用户注册");
        }else if(type==Constant.TYPE_FORGET) {
            title.setText("忘记密码");
        }
        // A null mobile is shown as an empty string, because String.format would otherwise insert
        // the text "null".
        retrieveSendVcodeText.setText(String.format(getResources().getString(R.string.str_phone), mobile!=null?mobile:""));
        // The timer starts as soon as the screen opens, before any resend is requested.
        countTimerUtil.start();
         // Until the first edit, next2 keeps whatever enabled state the layout gives it.
         captcha.addTextChangedListener(this);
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
        UiUtils.startActivity(this,intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.next2, R.id.send,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next2:
                // 向服务器验证验证码
                if(type==Constant.TYPE_FORGET){
                    mPresenter.isForgetAutoCode();
                }else {
                    mPresenter.isRegisterAuto();
                }

                break;
            case R.id.send:
                // 重新获取验证码
                mPresenter.isAutoCodeSuccess();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 检查是否满足条件
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        isMeet();
    }


    /**
     * 检查是否满足条件
     */
    public void isMeet() {
        // Only emptiness after trimming is checked, so " 123" enables next2, while getSmsCode and
        // isSuccess pass on the untrimmed text.
        if (!TextUtils.isEmpty(captcha.getText().toString().trim())) {
            next2.setEnabled(true);
        } else {
            next2.setEnabled(false);
        }
    }

    @Override
    public String getMobile() {
        // Returns an empty string rather than null when the mobile extra was missing.
        return mobile!=null?mobile:"";
    }

    @Override
    public String getSmsCode() {
        return captcha.getText().toString() ;
    }

    @Override
    public void setAutoCode(String autoCode) {
        // autoCode is ignored and never stored; only the timer restarts.
        countTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the timer started in initData or setAutoCode once the activity is destroyed.
        countTimerUtil.cancel();
    }

    @Override
    public void isSuccess(boolean state, int type) {
        // A false state does nothing in this method.
        if(state){
            Intent intent=new Intent(RegisterValidateActivity.this,RegisterEndActivity.class);
            // This uses the method's type parameter, which shadows the field, so the presenter's
            // value decides RegisterEndActivity's title and submit path.
            intent.putExtra("type",type);
            intent.putExtra("mobile",mobile);
            // The raw captcha text goes under "code", the key RegisterEndActivity reads into
            // smsCode.
            intent.putExtra("code",captcha.getText().toString());
            // This activity is not finished, so pressing back in RegisterEndActivity returns here.
            startActivity(intent);
        }
    }
}
