/*
 * Supplies the registration variant of the phone-entry step. The base class owns the layout, the
 * validation and the navigation. This class provides the 注册 title, the presenter request and the
 * register flow type.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.NonNull;

import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerRegisterComponent;
import com.altenex.topnetwork.di.module.RegisterModule;
import com.altenex.topnetwork.mvp.contract.RegisterContract;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.presenter.RegisterPresenter;

/**
 * 注册第一步: 输入手机号码，检查后发送验证码，再进入验证码页。
 */
public class RegisterActivity extends PhoneFirstStepActivity<RegisterPresenter> implements RegisterContract.View {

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
    protected String title() {
        return "注册";
    }

    @Override
    protected void checkMobile() {
        // Reached only with a non-empty trimmed number from the base class's click handler.
        mPresenter.isSuccess();
    }

    @Override
    protected int type() {
        // Ends up as the type extra on the intent that starts RegisterValidateActivity.
        return Constant.TYPE_REGISTER;
    }
}
