/*
 * Bundles one first-level business name with its list of second-level BusinessDetails, a
 * jsessionid string, a list of MainBannerEntity banners and a BusinessPage. Setters store the
 * given references directly and getters hand back the same references, so changes made through a
 * returned list show in the bean; every field is null until set.
 */
package com.altenex.topnetwork.mvp.model.entity;

import java.util.List;

public class BusinessData {

    /**
     * 当前一级目录名
     */
    private String businessName;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * 二级业务
     */

    private List<BusinessDetails> secondBusinessList;

    public List<BusinessDetails> getSecondBusinessList() {
        return secondBusinessList;
    }

    public void setSecondBusinessList(List<BusinessDetails> secondBusinessList) {
        this.secondBusinessList = secondBusinessList;
    }

    /**
     * jsessionID
     */

    private String jsessionid;

    public String getJsessionid() {
        return jsessionid;
    }

    public void setJsessionid(String jsessionid) {
        this.jsessionid = jsessionid;
    }

    /**
     * banner
     */
    private List<MainBannerEntity> bannerList;

    public List<MainBannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<MainBannerEntity> bannerList) {
        this.bannerList = bannerList;
    }


    private BusinessPage page;

    public BusinessPage getPage() {
        return page;
    }

    public void setPage(BusinessPage page) {
        this.page = page;
    }



}
