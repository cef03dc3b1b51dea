/*
 * Fetches the detail page of a business area. getBusinessData sends the area name and business id
 * in a BusinessBean. getBusinessServerList forwards a string map built by the caller to the
 * service-list path. Both put their body in a BaseParams, serialize the envelope with Gson and
 * return CommonService's Observable.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeDetailsContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.BusinessBean;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.BusinessData;
import com.altenex.topnetwork.mvp.model.entity.BusinessServerList;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import rx.Observable;

public class HomeDetailsModel extends BaseModel<ServiceManager, CacheManager> implements HomeDetailsContract.Model {

    private CommonService mCommonService;
    private Gson mGson;
    private Application mApplication;

    public HomeDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mCommonService = serviceManager.getCommonService();
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<BaseData<BusinessData>> getBusinessData(String areaName, String businessId) {


        BaseParams<BusinessBean> params = new BaseParams<>();
        params.setPath("/app/business_index.htm");

        BusinessBean bean = new BusinessBean();
        bean.setAreaName(areaName);
        // Neither value is checked here, so nulls or empty strings are sent as given.
        bean.setBusinessId(businessId);
        params.setD(bean);
        return mCommonService.getBusinessData(mGson.toJson(params));
    }

    @Override
    public Observable<BaseData<BusinessServerList>> getBusinessServerList(Map<String, String> map) {

        BaseParams<Map<String,String>> params = new BaseParams<>();
        params.setPath("/app/find_service_list.htm");

        // The map becomes the body unchanged, so its keys turn into the JSON field names; this
        // method adds no keys of its own.
        params.setD(map);
        return mCommonService.getBusinessServerList(mGson.toJson(params));
    }
}
