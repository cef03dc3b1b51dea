/*
 * Wraps the UserInfo returned by the my-profile request; read it through getUser.
 */
package com.altenex.topnetwork.mvp.model.entity;

/**
 * 我的资料返回数据.
 */
public class UserF {

    private UserInfo user;

    public UserInfo getUser() {
        return user;
    }
}
