/*
 * Supplies the home fragment's sections, each as its own Observable from CommonService. All six
 * methods build the same kind of request: a RequestAreaName from the optional code and area name,
 * wrapped in a BaseParams. They differ only in path, service method and result type. Four share
 * the entering-data path and return banner entities, while the adviser and service queries use
 * their own paths and return Star and ServiceEntity lists. No state is kept between calls, so
 * callers may issue them in any order.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.topnetwork.mvp.contract.HomeFragmentContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.RequestAreaName;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.model.entity.ServiceEntity;
import com.altenex.topnetwork.mvp.model.entity.Star;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import rx.Observable;

/**
 * [首页服务器]
 */
public class HomeFragmentModel extends BaseModel<ServiceManager, CacheManager> implements HomeFragmentContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public HomeFragmentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<List<MainBannerEntity>>> queryMainBanner(@Nullable String code, @Nullable String areaName) {
        BaseParams<RequestAreaName> params = new BaseParams<>();
        // Each of the next three methods repeats this path literal, so a change to it must be made
        // in all four places.
        params.setPath("/app/get_entering_data.htm");
        RequestAreaName d = new RequestAreaName(code, areaName);
        params.setD(d);
        // This call and the next three send an identical JSON body to the same path; any
        // difference in what comes back rests only on which CommonService method is called.
        return mCommonService.queryMainBanner(mGson.toJson(params));
    }

    @Override
    public Observable<BaseData<List<MainBannerEntity>>> queryMainBannerBServer(@Nullable String code, @Nullable String areaName) {
        BaseParams<RequestAreaName> params = new BaseParams<>();
        params.setPath("/app/get_entering_data.htm");
        RequestAreaName d = new RequestAreaName(code, areaName);
        params.setD(d);
        return mCommonService.queryMainBannerBServer(mGson.toJson(params));
    }

    @Override
    public Observable<BaseData<List<MainBannerEntity>>> queryMainRecoServer(@Nullable String code, @Nullable String areaName) {
        BaseParams<RequestAreaName> params = new BaseParams<>();
        params.setPath("/app/get_entering_data.htm");
        // This sends the same body again, answered through queryMainRecoServer; the code and area
        // name may both be null.
        RequestAreaName d = new RequestAreaName(code, areaName);
        params.setD(d);
        return mCommonService.queryMainRecoServer(mGson.toJson(params));
    }

    @Override
    public Observable<BaseData<List<MainBannerEntity>>> queryMainRecoBusiness(@Nullable String code, @Nullable String areaName) {
        BaseParams<RequestAreaName> params = new BaseParams<>();
        params.setPath("/app/get_entering_data.htm");
        RequestAreaName d = new RequestAreaName(code, areaName);
        params.setD(d);
        return mCommonService.queryMainRecoBusiness(mGson.toJson(params));
    }
    @Override
    public Observable<BaseData<List<Star>>> queryMainRecoInfos(@Nullable String code, @Nullable String areaName) {
        BaseParams<RequestAreaName> params = new BaseParams<>();
        // The adviser path uses the same body, but its response is parsed as a list of Star rather
        // than MainBannerEntity.
        params.setPath("/app/find_index_adviser.htm");
        RequestAreaName d = new RequestAreaName(code, areaName);
        params.setD(d);
        return mCommonService.queryMainRecoInfos(mGson.toJson(params));
    }

    @Override
    public Observable<BaseData<List<ServiceEntity>>> queryMainServerInfos(@Nullable String code, @Nullable String areaName) {
        BaseParams<RequestAreaName> params = new BaseParams<>();
        // The service path uses the same body, and its response is typed as a list of
        // ServiceEntity.
        params.setPath("/app/find_index_service.htm");
        RequestAreaName d = new RequestAreaName(code, areaName);
        params.setD(d);
        return mCommonService.queryMainServerInfos(mGson.toJson(params));
    }
}
