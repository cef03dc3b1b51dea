package com.altenex.topnetwork.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 微信下单返回数据, handed to the WeChat PayReq.
 */
public class WXPay {

    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, so the JSON key is mapped onto pack.
     */
    @SerializedName("package")
    private String pack;
    private String noncestr;
    /**
     * Kept as a String, so it holds the text the server sent and is never parsed as a number.
     */
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPack() {
        return pack;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
