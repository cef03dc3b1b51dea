/*
 * Request body holding only a mobile number, null until setMobile runs.
 */
package com.altenex.topnetwork.mvp.model.bean;

/**
 * 发送验证码请求参数.
 */
public class AutoCodeBean {

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
