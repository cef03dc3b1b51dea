/*
 * Backs the SMS-code check step shared by registration and password reset, plus a code request.
 * The forget and register checks post to the same verifymsg path with the mobile number and code.
 * They differ only in bean class and in the CommonService method that carries the JSON. Each
 * request is built as BaseParams, serialised with Gson and passed on without local validation.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterValidateContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.AutoCodeBean;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.ForgetTwoBean;
import com.altenex.topnetwork.mvp.model.bean.RegisterTwoBean;
import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import rx.Observable;

public class RegisterValidateModel extends BaseModel<ServiceManager, CacheManager> implements RegisterValidateContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public RegisterValidateModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<Object>> isForgetSuccess(String mobil, String smsCode) {
        BaseParams<ForgetTwoBean> params = new BaseParams<>();
        params.setPath("/app/api/verifymsg.htm");
        ForgetTwoBean bean = new ForgetTwoBean();
        bean.setMobile(mobil);
        bean.setSmsCode(smsCode);
        params.setD(bean);
        return mCommonService.isForgetTwo(mGson.toJson(params));
    }

    @Override
    public Observable<BaseData<Object>> isRegisterSuccess(String mobil, String smsCode) {
        BaseParams<RegisterTwoBean> params = new BaseParams<>();
        // Same verifymsg path as the forget check above; only the bean type and service method
        // tell the two flows apart on the client side.
        params.setPath("/app/api/verifymsg.htm");
        RegisterTwoBean bean = new RegisterTwoBean();
        bean.setMobile(mobil);
        bean.setSmsCode(smsCode);
        params.setD(bean);
        return mCommonService.isRegisterTwo(mGson.toJson(params));
    }

    @Override
    public Observable<BaseData<AutoCode>> isAutoCode(String phone) {
        BaseParams<AutoCodeBean> params = new BaseParams<>();
        params.setPath("/app/api/send_vcode.htm");
        AutoCodeBean bean = new AutoCodeBean();
        bean.setMobile(phone);
        params.setD(bean);
        return mCommonService.isAutoCode(mGson.toJson(params));
    }
}
