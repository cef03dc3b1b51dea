/*
 * Loads business-area data for the consultant fragment through two calls that differ only in their
 * path, result type and CommonService method. getRightData reads the business info, and
 * enterAdviser asks the adviser path. Both wrap the optional area name and business id in a
 * RequestBusinessId inside a BaseParams, serialize the envelope with Gson and return the service's
 * Observable. No state is kept between calls, so they may be issued in any order or together.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.topnetwork.mvp.contract.FindConsultantFragmentContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.RequestBusinessId;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.EnterFindRecoEntity;
import com.altenex.topnetwork.mvp.model.entity.FindRecoEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import rx.Observable;

/**
 * 商圈的推荐顾问与服务数据
 */
public class FindConsultantFragmentModel extends BaseModel<ServiceManager, CacheManager> implements FindConsultantFragmentContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public FindConsultantFragmentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.mCommonService = serviceManager.getCommonService();
    }
    @Override
    public Observable<BaseData<FindRecoEntity>> getRightData(@Nullable String areaName, @Nullable String businessId) {
        BaseParams<RequestBusinessId> params = new BaseParams<>();
        params.setPath("/app/get_business_info.htm");
        // Both values may be null and pass through unchecked; RequestBusinessId is given the area
        // name first, the same order as this method's parameters.
        RequestBusinessId d = new RequestBusinessId(areaName, businessId);
        params.setD(d);
        return mCommonService.getRecoAndServerFormIdAndName(mGson.toJson(params));
    }


    @Override
    public Observable<BaseData<EnterFindRecoEntity>> enterAdviser(@Nullable String areaName, @Nullable String businessId) {
        BaseParams<RequestBusinessId> params = new BaseParams<>();
        params.setPath("/app/find_adviser.htm");
        RequestBusinessId d = new RequestBusinessId(areaName, businessId);
        params.setD(d);
        // The request body is the same as in getRightData, but the response is typed as
        // EnterFindRecoEntity rather than FindRecoEntity.
        return mCommonService.enterAdviser(mGson.toJson(params));
    }
}
