/*
 * Singleton holder for the CommonService implementation. It receives the implementation through
 * constructor injection and returns it unchanged from getCommonService.
 */
package com.altenex.topnetwork.mvp.model.api.service;

import com.jess.arms.http.BaseServiceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceManager extends BaseServiceManager {

    private CommonService mCommonService;

    @Inject
    public ServiceManager(CommonService commonService) {
        this.mCommonService = commonService;
    }

    public CommonService getCommonService() {
        return mCommonService;
    }
}
