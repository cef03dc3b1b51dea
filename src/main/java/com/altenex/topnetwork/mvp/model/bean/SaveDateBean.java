package com.altenex.topnetwork.mvp.model.bean;

/**
 * Key and value a web page asks to store, parsed with Gson.
 */
public class SaveDateBean {

    private String key;
    private String value;

    /**
     * Either value may be null when the page leaves the field out.
     */
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
