/*
 * Supplies the recent screen with two server queries: the history list of advisers for an area
 * name, and a count from the order-count endpoint. Each builds a BaseParams with a path,
 * serialises it with Gson and passes the JSON string to CommonService. The Observable of BaseData
 * it returns is handed back unchanged.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RecentContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.AreaNameBean;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.RecentAdviserData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import rx.Observable;

/**
 * @Description 最近代理
 */
public class RecentModel extends BaseModel<ServiceManager, CacheManager> implements RecentContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService commonService;

    public RecentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.commonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<RecentAdviserData>> getRecentAdviserData(String areaName) {
        BaseParams<AreaNameBean> baseParams = new BaseParams<>();
        baseParams.setPath("/app/api/mime/history.htm");
        AreaNameBean areaNameBean = new AreaNameBean();
        // The area name is passed through as given, with no null or empty check here.
        areaNameBean.setAreaName(areaName);
        baseParams.setD(areaNameBean);
        return commonService.getRecentAdviserData(mGson.toJson(baseParams));
    }

    @Override
    public Observable<BaseData<Integer>> getNum() {
        // No d payload is set, so only the path and whatever BaseParams holds by default are
        // serialised. The Integer type argument only fills the generic slot.
        BaseParams<Integer> params = new BaseParams<>();
        params.setPath("/app/api/mime/get_order_count.htm");
        return commonService.getNoPaidNum(mGson.toJson(params));
    }
}
