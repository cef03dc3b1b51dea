/*
 * Declares the login view and model. Every view method is marked for the UI thread; the view hands
 * over the phone, password and SMS code and is told whether a code is needed. The model stores the
 * Login user and issues code-check and login requests.
 */
package com.altenex.topnetwork.mvp.contract;

import android.support.annotation.UiThread;

import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Login;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface LoginContract {
    interface View  extends BaseView {
        @UiThread
        void rememberPhone(String phone);
        @UiThread
        void reFresh(boolean refresh);
        @UiThread
        String getPhone();
        @UiThread
        String getPassWord();
        @UiThread
        String getSmsCode();
        @UiThread
        void isAutoCode(boolean autoCode);
    }

    interface Model  {
        Login getUserInfo();
        void saveUserInfo(Login user);
        Observable<BaseData<AutoCode>> isAutoCode(String phone);
        Observable<BaseData<Login>> login(String phone,String pwd);
        /**
         * Overload that adds an SMS code to phone and password; both overloads emit BaseData of
         * Login.
         */
        Observable<BaseData<Login>> login(String phone, String pwd, String code);
    }
}
