package com.altenex.topnetwork.mvp.model.bean;

/**
 * Request body of the entering-data queries: code picks the block, areaName the city.
 */
public class RequestAreaName {

    private String code;
    private String areaName;

    /**
     * There are no setters, so both values are fixed here, and neither is checked.
     */
    public RequestAreaName(String code, String areaName) {
        this.code = code;
        this.areaName = areaName;
    }
}
