package com.altenex.topnetwork.mvp.model.bean;

import com.google.gson.JsonObject;

/**
 * Pay request sent by a web page; its d is passed on to the server unchanged.
 */
public class PayBean {

    private JsonObject d;

    /**
     * Null when the page's message has no d field.
     */
    public JsonObject getD() {
        return d;
    }
}
