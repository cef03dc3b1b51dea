/*
 * Carries one recommended service for the advisor-lookup page (its id, name, image path and
 * starting price), exposed only through getters.
 */
package com.altenex.topnetwork.mvp.model.entity;

/**
 * 查顾问页的推荐服务. minPrice of 0 or less shows as 价格面议.
 */
public class ServiceBean {

    private String serviceId;
    private String serviceName;
    private String imgPath;
    private double minPrice;

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public double getMinPrice() {
        return minPrice;
    }
}
