/*
 * Sends a version check. checkVersion puts the type into a PersonalBean and wraps it in a
 * BaseParams whose path is the caller's updateUrl. It serializes the envelope with Gson and
 * returns CommonService's Observable.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.topnetwork.mvp.contract.HomeContract;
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

public class HomeModel extends BaseModel<ServiceManager, CacheManager> implements HomeContract.Model {
    private Gson mGson;
    private CommonService mCommonService;
    public HomeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<CheckVersionResponse>> checkVersion(int type,@Nullable String updateUrl) {
        BaseParams<PersonalBean> personal = new BaseParams<>();
        // Unlike most requests here, the path is not fixed in this class; the caller supplies it,
        // and a null updateUrl is passed to setPath unchanged.
        personal.setPath(updateUrl);
        PersonalBean personalBean = new PersonalBean();
        personalBean.setType(type);
        personal.setD(personalBean);
        return mCommonService.checkVersion(mGson.toJson(personal));
    }
}
