package com.altenex.topnetwork.mvp.model.entity;

import java.io.Serializable;

/**
 * 登录返回数据. Serializable because it is stored with DataHelper.saveDeviceData.
 */
public class Login implements Serializable {

    private String token;
    /**
     * UserInfo must stay Serializable too, or storing a Login fails.
     */
    private UserInfo user;

    public String getToken() {
        return token;
    }

    public UserInfo getUser() {
        return user;
    }
}
