package com.altenex.topnetwork.mvp.model.bean;

/**
 * Message sent by a web page through the JS bridge, parsed with Gson.
 */
public class MsgBean {

    private String msg;

    /**
     * Null when the page's JSON has no msg field.
     */
    public String getMsg() {
        return msg;
    }
}
