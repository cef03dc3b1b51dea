/*
 * Has the same three fields as FindRecoEntity plus businessList; nothing in this class sets them,
 * so they stay null unless a reflection-based parser fills them.
 */
package com.altenex.topnetwork.mvp.model.entity;

import java.util.List;

/**
 * 查顾问首次进入的数据: advisers and services on the right, businesses on the left.
 */
public class EnterFindRecoEntity {

    private List<AdviserListBean> adviserList;
    private List<ServiceBean> serviceList;
    /**
     * A single entity, not a list like the other three fields.
     */
    private MainBannerEntity firstService;
    private List<MainBannerEntity> businessList;

    public List<AdviserListBean> getAdviserList() {
        return adviserList;
    }

    public List<ServiceBean> getServiceList() {
        return serviceList;
    }

    public MainBannerEntity getFirstService() {
        return firstService;
    }

    public List<MainBannerEntity> getBusinessList() {
        return businessList;
    }
}
