/*
 * Same two fields as RegisterOneBean; type is an int and stays 0 unless setType is called.
 */
package com.altenex.topnetwork.mvp.model.bean;

/**
 * 忘记密码第一步: 查询手机号. ForgetPwdModel sends type 2.
 */
public class ForgetOneBean {

    private String mobile;
    private int type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(int type) {
        this.type = type;
    }
}
