/*
 * Right-hand data only, with the same adviser, service and firstService fields as
 * EnterFindRecoEntity but no businessList; every field is null until a parser fills it.
 */
package com.altenex.topnetwork.mvp.model.entity;

import java.util.List;

/**
 * 查顾问右侧数据, for the business chosen on the left.
 */
public class FindRecoEntity {

    private List<AdviserListBean> adviserList;
    private List<ServiceBean> serviceList;
    private MainBannerEntity firstService;

    public List<AdviserListBean> getAdviserList() {
        return adviserList;
    }

    public List<ServiceBean> getServiceList() {
        return serviceList;
    }

    public MainBannerEntity getFirstService() {
        return firstService;
    }
}
