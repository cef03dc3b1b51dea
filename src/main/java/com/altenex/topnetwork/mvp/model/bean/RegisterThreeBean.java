package com.altenex.topnetwork.mvp.model.bean;

/**
 * 注册第三步: 设置密码. password is the MD5 of the plain password.
 */
public class RegisterThreeBean {

    private String mobile;
    private String smsCode;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * Give the MD5 digest; this setter stores whatever string it receives, unhashed.
     */
    public void setPassword(String password) {
        this.password = password;
    }
}
