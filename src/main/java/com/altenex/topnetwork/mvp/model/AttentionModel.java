/*
 * Fetches one page of the followed list. getAttentionData puts the page index into an IndexBean
 * and wraps it in a BaseParams with the concern-list path. It serializes the envelope with the
 * injected Gson and returns the Observable that CommonService gives for that string. Each call
 * builds a fresh request, so no paging state is kept here.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.AttentionContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.IndexBean;
import com.altenex.topnetwork.mvp.model.entity.AttentionData;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import rx.Observable;

/**
 * 我的关注
 */
public class AttentionModel extends BaseModel<ServiceManager, CacheManager> implements AttentionContract.Model {
    private Gson mGson;
    private CommonService commonService;
    private Application mApplication;

    public AttentionModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.commonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<AttentionData>> getAttentionData(int pageIndex) {
        BaseParams<IndexBean> params = new BaseParams<>();
        params.setPath("/app/api/mime/concern_list.htm");

        IndexBean indexBean = new IndexBean();
        // No range check is made, so any int, including zero or a negative value, reaches the
        // request as given.
        indexBean.setPageIndex(pageIndex);
        params.setD(indexBean);
        return commonService.getAttentionData(mGson.toJson(params));
    }
}
