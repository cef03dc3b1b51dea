/*
 * Holds the service manager and cache manager through BaseModel and keeps the injected Gson and
 * Application for the service tab screen's model. Beyond the constructor, it defines no request
 * methods.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ServerTabContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * @Description 服务tab表代理
 */
public class ServerTabModel extends BaseModel<ServiceManager, CacheManager> implements ServerTabContract.Model {
    private Gson mGson;
    private Application mApplication;

    public ServerTabModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

}
