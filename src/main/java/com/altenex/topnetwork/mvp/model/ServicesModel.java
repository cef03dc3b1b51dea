/*
 * Holds the service manager and cache manager through BaseModel and keeps the injected Gson and
 * Application for a single service item's model. Beyond the constructor, it defines no request
 * methods.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServicesContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * @Description 某个服务项目的代理
 */
public class ServicesModel extends BaseModel<ServiceManager, CacheManager> implements ServicesContract.Model {
    private Gson mGson;
    private Application mApplication;

    public ServicesModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

}
