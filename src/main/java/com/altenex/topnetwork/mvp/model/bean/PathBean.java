package com.altenex.topnetwork.mvp.model.bean;

import com.google.gson.JsonObject;

/**
 * Request wrapper {path, d} for the pay request; d is the page's own object.
 */
public class PathBean {

    private String path;
    /**
     * A JsonObject rather than a typed bean, so any keys the page sends are forwarded.
     */
    private JsonObject d;

    public void setPath(String path) {
        this.path = path;
    }

    public void setD(JsonObject d) {
        this.d = d;
    }
}
