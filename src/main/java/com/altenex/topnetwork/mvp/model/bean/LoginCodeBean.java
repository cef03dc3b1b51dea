/*
 * Same phone and password fields as LoginBean plus smsCode; every field stays null until its
 * setter runs.
 */
package com.altenex.topnetwork.mvp.model.bean;

/**
 * 带短信验证码的登录请求参数, sent when the server answered code "3".
 */
public class LoginCodeBean {

    private String phone;
    private String password;
    private String smsCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
