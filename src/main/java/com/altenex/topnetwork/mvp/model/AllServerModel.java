/*
 * Builds the request for the full list page. getAllServer puts the optional code and area name in
 * a RequestAreaName and wraps it in a BaseParams with a fixed path. It turns that whole envelope
 * into one JSON string with the injected Gson and returns CommonService's Observable for it
 * unchanged.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.topnetwork.mvp.contract.AllServerContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.RequestAreaName;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import rx.Observable;

/**
 * 列表（全部）首页
 */
public class AllServerModel extends BaseModel<ServiceManager, CacheManager> implements AllServerContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public AllServerModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // The service is taken once here and reused by every call, so each request goes through
        // the same CommonService instance.
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<List<MainBannerEntity>>> getAllServer(@Nullable String code, @Nullable String areaName) {
        BaseParams<RequestAreaName> params = new BaseParams<>();
        params.setPath("/app/get_entering_data.htm");
        // Either argument may be null, and both go into the request object as given, with no check
        // here.
        RequestAreaName d = new RequestAreaName(code, areaName);
        params.setD(d);
        return mCommonService.getAllServer(mGson.toJson(params));
    }
}
