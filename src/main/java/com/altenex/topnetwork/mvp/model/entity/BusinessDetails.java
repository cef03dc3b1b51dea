/*
 * Reply item exposing a single name through a getter; nothing here sets it.
 */
package com.altenex.topnetwork.mvp.model.entity;

/**
 * 二级业务.
 */
public class BusinessDetails {

    private String name;

    public String getName() {
        return name;
    }
}
