/*
 * Declares the final register or reset step. The view adds nothing to BaseView, and the model
 * sends the mobile, SMS code and password either to finish registration or to reset a forgotten
 * password.
 */
package com.altenex.topnetwork.mvp.contract;

import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

/**
 * 注册最后一步,密码设置,重置密码
 */

public interface RegisterEndContract {
    interface View  extends BaseView {
    }

    interface Model  {
        Observable<BaseData<Object>> isRegisterSuccess(String mobile, String smsCode, String password);
        Observable<BaseData<Object>> isForgetSuccess(String mobile, String smsCode, String password);
    }
}
