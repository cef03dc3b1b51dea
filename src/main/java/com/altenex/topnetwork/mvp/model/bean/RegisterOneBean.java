/*
 * Request body with a mobile number and an int type that stays 0 until setType is called.
 */
package com.altenex.topnetwork.mvp.model.bean;

/**
 * 注册第一步: 查询手机号. RegisterModel sends type 1.
 */
public class RegisterOneBean {

    private String mobile;
    private int type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(int type) {
        this.type = type;
    }
}
