/*
 * Holds an area name and a business id as two mutable strings behind plain getters and setters; it
 * is Serializable, and both values stay null until set.
 */
package com.altenex.topnetwork.mvp.model.bean;

import java.io.Serializable;

public class BusinessBean implements Serializable {

    private String areaName;
    private String businessId;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
