/*
 * Handles the first registration step: checking a mobile number with the server and requesting an
 * SMS verification code for it. Both methods wrap a bean in BaseParams with an endpoint path and
 * turn it into JSON with Gson. They then call the matching CommonService method and return its
 * Observable unchanged.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.AutoCodeBean;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.RegisterOneBean;
import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import rx.Observable;

public class RegisterModel extends BaseModel<ServiceManager, CacheManager> implements RegisterContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public RegisterModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<Object>> isRegister(String phone) {
        BaseParams<RegisterOneBean> params = new BaseParams<>();
        params.setPath("/app/api/find_mobile.htm");
        RegisterOneBean bean = new RegisterOneBean();
        bean.setMobile(phone);
        // Type is always sent as 1 from this method.
        bean.setType(1);
        params.setD(bean);
        return mCommonService.isRegister(mGson.toJson(params));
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
