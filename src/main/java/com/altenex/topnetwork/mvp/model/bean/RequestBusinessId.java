package com.altenex.topnetwork.mvp.model.bean;

/**
 * Request body with the same keys as BusinessBean. A null businessId is left out of the JSON.
 */
public class RequestBusinessId {

    private String areaName;
    private String businessId;

    /**
     * The order is areaName, then businessId; both are Strings, so swapping them still compiles.
     */
    public RequestBusinessId(String areaName, String businessId) {
        this.areaName = areaName;
        this.businessId = businessId;
    }
}
