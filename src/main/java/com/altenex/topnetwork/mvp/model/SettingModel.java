/*
 * Provides the settings screen with logout and version-check requests. Both build a BaseParams,
 * set its path, attach a payload and send the Gson JSON string through CommonService. Unlike
 * logout, the version check takes its path from the caller instead of a fixed constant.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;
import android.support.annotation.Nullable;
import android.util.Log;

import com.altenex.topnetwork.mvp.contract.SettingContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.bean.PersonalBean;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import rx.Observable;

/**
 * @Description 设置代理
 */
public class SettingModel extends BaseModel<ServiceManager, CacheManager> implements SettingContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public SettingModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<Object>> loginOut() {
        BaseParams<Object> baseParams = new BaseParams<>();
        baseParams.setPath("/app/api/logout.htm");
        // An empty Object is set as d, so Gson writes it as {} and the logout JSON still carries a
        // d entry.
        baseParams.setD(new Object());
        return mCommonService.loginOut(mGson.toJson(baseParams));
    }

    @Override
    public Observable<BaseData<CheckVersionResponse>> checkVersion(int type, @Nullable String upDateUrl) {
        BaseParams<PersonalBean> personalBeanBaseParams = new BaseParams<>();
        // upDateUrl is marked @Nullable and used directly as the path, so a null here leaves the
        // path null.
        personalBeanBaseParams.setPath(upDateUrl);
        PersonalBean personalBean = new PersonalBean();
        personalBean.setType(type);
        personalBeanBaseParams.setD(personalBean);
        // The full JSON is logged at error level under tag "update:", then the same object is
        // serialised again for the call.
        Log.e("update:", mGson.toJson(personalBeanBaseParams));
        return mCommonService.checkVersion(mGson.toJson(personalBeanBaseParams));
    }
}
