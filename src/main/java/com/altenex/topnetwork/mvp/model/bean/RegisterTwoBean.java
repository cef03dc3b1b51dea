/*
 * Pairs the mobile number with the SMS code being checked; both stay null until set.
 */
package com.altenex.topnetwork.mvp.model.bean;

/**
 * 注册第二步: 校验短信验证码.
 */
public class RegisterTwoBean {

    private String mobile;
    private String smsCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
