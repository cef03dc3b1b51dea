/*
 * Handles login and keeps the signed-in user on the device. The two login overloads post to the
 * same path: one sends phone and password, the other also carries an SMS code, which isAutoCode
 * requests. Passwords pass through CommonUtil.MD5Code before Gson serializes the body.
 * saveUserInfo stores the Login and its user under two keys via DataHelper, and getUserInfo reads
 * back whatever the last save stored under "person_info".
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;
import android.support.annotation.WorkerThread;

import com.altenex.topnetwork.mvp.contract.LoginContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.AutoCodeBean;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.LoginBean;
import com.altenex.topnetwork.mvp.model.bean.LoginCodeBean;
import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Login;
import com.altenex.topnetwork.mvp.ui.utils.CommonUtil;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;

import rx.Observable;

/**
 * 登录
 */
public class LoginModel extends BaseModel<ServiceManager, CacheManager> implements LoginContract.Model {

    public static final String PHONE = "phone";
    /**
     * MainModel reads and writes a UserInfo under this same key, so both models must agree on what
     * is stored there.
     */
    public static final String USER_INFO = "user_info";

    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public LoginModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.mCommonService = serviceManager.getCommonService();
    }

    @WorkerThread
    @Override
    public Observable<BaseData<Login>> login(String phone, String password) {
        BaseParams<LoginBean> login = new BaseParams<>();
        login.setPath("/app/api/login.htm");

        LoginBean loginBean = new LoginBean();
        loginBean.setPhone(phone);
        loginBean.setPassword(CommonUtil.MD5Code(password));
        login.setD(loginBean);
        return mCommonService.login(mGson.toJson(login));
    }

    @Override
    public Observable<BaseData<Login>> login(String phone, String password, String smsCode) {
        BaseParams<LoginCodeBean> login = new BaseParams<>();
        login.setPath("/app/api/login.htm");

        LoginCodeBean loginBean = new LoginCodeBean();
        loginBean.setPhone(phone);
        loginBean.setPassword(CommonUtil.MD5Code(password));
        // The SMS code is sent as entered, while the password beside it goes through MD5Code.
        loginBean.setSmsCode(smsCode);
        login.setD(loginBean);
        return mCommonService.login(mGson.toJson(login));
    }

    @Override
    public Observable<BaseData<AutoCode>> isAutoCode(String phone) {

        BaseParams<AutoCodeBean> params = new BaseParams<>();
        params.setPath("/app/api/send_vcode.htm");

        AutoCodeBean autoCode = new AutoCodeBean();
        autoCode.setMobile(phone);
        params.setD(autoCode);
        return mCommonService.isAutoCode(mGson.toJson(params));
    }


    @Override
    public void saveUserInfo(Login user) {
        // The "person_info" literal here must match the one in getUserInfo, or reads find nothing.
        // user must be non-null, since user.getUser() is called next.
        DataHelper.saveDeviceData(mApplication, "person_info", user);
        DataHelper.saveDeviceData(mApplication, USER_INFO, user.getUser());
    }

    @Override
    public Login getUserInfo() {
        // The cast assumes the value under "person_info" is a Login, which holds for values
        // written by saveUserInfo.
        return (Login) DataHelper.getDeviceData(mApplication, "person_info");
    }

}
