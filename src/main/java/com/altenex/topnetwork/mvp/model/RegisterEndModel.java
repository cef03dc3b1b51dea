/*
 * Sends the final step of both the password-reset and the registration flows. Each method packs
 * the mobile number, SMS code and password into its own bean and wraps it in BaseParams with its
 * endpoint path. It then posts the Gson JSON through CommonService. The two methods differ only in
 * bean type, path and service method.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterEndContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.ForgetThreeBean;
import com.altenex.topnetwork.mvp.model.bean.RegisterThreeBean;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.ui.utils.CommonUtil;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import rx.Observable;

public class RegisterEndModel extends BaseModel<ServiceManager, CacheManager> implements RegisterEndContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public RegisterEndModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<Object>> isForgetSuccess(String phone, String authCode, String password) {
        BaseParams<ForgetThreeBean> params = new BaseParams<>();
        params.setPath("/app/api/setpwd.htm");
        ForgetThreeBean bean = new ForgetThreeBean();
        bean.setSmsCode(authCode);
        bean.setMobile(phone);
        // The password is hashed with CommonUtil.MD5Code before it is set, so only the hash goes
        // into the JSON. The register method below hashes the same way.
        bean.setPassword(CommonUtil.MD5Code(password));
        params.setD(bean);
        return mCommonService.isForgertThree(mGson.toJson(params));
    }

    @Override
    public Observable<BaseData<Object>> isRegisterSuccess(String phone, String authCode, String password) {
        BaseParams<RegisterThreeBean> params = new BaseParams<>();
        params.setPath("/app/api/saveregisteruser.htm");
        RegisterThreeBean bean = new RegisterThreeBean();
        bean.setSmsCode(authCode);
        bean.setMobile(phone);
        bean.setPassword(CommonUtil.MD5Code(password));
        params.setD(bean);
        return mCommonService.isRegisterThree(mGson.toJson(params));
    }
}
