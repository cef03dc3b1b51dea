/*
 * Holds the service manager and cache manager through BaseModel and keeps the injected Gson and
 * Application for the automatic-message screen's model. Beyond the constructor, it defines no
 * request methods of its own.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.MessageAutoContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * @Description 自动消息的代理
 */
public class MessageAutoModel extends BaseModel<ServiceManager, CacheManager> implements MessageAutoContract.Model {
    private Gson mGson;
    private Application mApplication;

    public MessageAutoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

}
