/*
 * Declares the code-check step for register and password reset. The view supplies the mobile and
 * SMS code, shows a received code and gets the outcome. The model fetches a code or verifies it
 * for either flow.
 */
package com.altenex.topnetwork.mvp.contract;

import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface RegisterValidateContract {
    interface View  extends BaseView {
        void setAutoCode(String autoCode);
        /**
         * Along with the outcome, type says the flow: Constant.TYPE_FORGET or TYPE_REGISTER.
         */
        void isSuccess(boolean result, int type);
        String getMobile();
        String getSmsCode();
    }

    interface Model  {
        Observable<BaseData<AutoCode>> isAutoCode(String phone);
        Observable<BaseData<Object>> isRegisterSuccess(String mobile, String smsCode);
        /**
         * Takes the same arguments as isRegisterSuccess but serves the forgotten-password flow.
         */
        Observable<BaseData<Object>> isForgetSuccess(String mobile, String smsCode);
    }
}
