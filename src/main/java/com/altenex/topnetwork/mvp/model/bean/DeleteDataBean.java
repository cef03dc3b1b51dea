package com.altenex.topnetwork.mvp.model.bean;

/**
 * Key a web page asks to read or remove, parsed with Gson.
 */
public class DeleteDataBean {

    private String key;

    /**
     * Null when the page's JSON has no key field; check before use.
     */
    public String getKey() {
        return key;
    }
}
