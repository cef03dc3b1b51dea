/*
 * Request body carrying a single city name, written only through its setter.
 */
package com.altenex.topnetwork.mvp.model.bean;

/**
 * 按城市查询的请求参数.
 */
public class AreaNameBean {

    private String areaName;

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
