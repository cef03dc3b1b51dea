/*
 * Supplies the forgot-password variant of the phone-entry step. PhoneFirstStepActivity handles the
 * layout, the input check and the navigation. This subclass fills in the title, the presenter call
 * and the flow type that the verification screen receives.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.NonNull;

import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerForgetPwdComponent;
import com.altenex.topnetwork.di.module.ForgetPwdModule;
import com.altenex.topnetwork.mvp.contract.ForgetPwdContract;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.presenter.ForgetPwdPresenter;

/**
 * 找回密码第一步: 输入手机号码，检查后发送验证码，再进入验证码页。
 */
public class ForgetPwdActivity extends PhoneFirstStepActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String title() {
        return "找回密码";
    }

    @Override
    protected void checkMobile() {
        // Runs only after the base class has found a non-empty trimmed number.
        mPresenter.isSuccess();
    }

    @Override
    protected int type() {
        // Sent as the type extra on the intent that starts RegisterValidateActivity.
        return Constant.TYPE_FORGET;
    }
}
