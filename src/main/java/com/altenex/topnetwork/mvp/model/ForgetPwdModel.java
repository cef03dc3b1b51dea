/*
 * Backs the forgot-password flow with two independent requests. isRegister checks a mobile number
 * against the find-mobile path, and isAutoCode asks the send-vcode path for a code for that
 * number. Each method builds its own bean, wraps it in a BaseParams, serializes it with Gson and
 * returns CommonService's Observable. The screen decides the order of the calls; nothing here
 * enforces it.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ForgetPwdContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.AutoCodeBean;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.ForgetOneBean;
import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import rx.Observable;

/**
 * 忘记密码
 */
public class ForgetPwdModel extends BaseModel<ServiceManager, CacheManager> implements ForgetPwdContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public ForgetPwdModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
        mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<Object>> isRegister(String phone) {
        BaseParams<ForgetOneBean> params = new BaseParams<>();
        params.setPath("/app/api/find_mobile.htm");

        ForgetOneBean forgetOneBean = new ForgetOneBean();
        forgetOneBean.setMobile(phone);
        // The type is fixed at 2 for every call, and only the mobile varies from call to call.
        forgetOneBean.setType(2);
        params.setD(forgetOneBean);
        return mCommonService.isRegister(mGson.toJson(params));
    }

    @Override
    public Observable<BaseData<AutoCode>> isAutoCode(String phone) {

        BaseParams<AutoCodeBean> params = new BaseParams<>();
        params.setPath("/app/api/send_vcode.htm");

        AutoCodeBean autoCode = new AutoCodeBean();
        // This uses the same body and path as LoginModel.isAutoCode, so both screens request the
        // code in the same way.
        autoCode.setMobile(phone);
        params.setD(autoCode);
        return mCommonService.isAutoCode(mGson.toJson(params));
    }
}
