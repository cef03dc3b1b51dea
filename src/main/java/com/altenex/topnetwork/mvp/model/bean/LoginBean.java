package com.altenex.topnetwork.mvp.model.bean;

/**
 * 登录请求参数. password is the MD5 of the plain password, set by LoginModel.
 */
public class LoginBean {

    private String phone;
    private String password;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Takes a digest that is already computed; this setter does no hashing.
     */
    public void setPassword(String password) {
        this.password = password;
    }
}
