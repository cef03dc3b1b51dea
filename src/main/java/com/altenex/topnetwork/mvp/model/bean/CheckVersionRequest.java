/*
 * Carries one type string, which a setter writes and no getter reads.
 */
package com.altenex.topnetwork.mvp.model.bean;

public class CheckVersionRequest {

    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
