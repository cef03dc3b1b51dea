package com.altenex.topnetwork.mvp.model.entity;

/**
 * 个人中心数据. user is null when the caller is not logged in.
 */
public class Personal {

    private UserInfo user;
    /**
     * Defaults to 0 when the reply omits it.
     */
    private int waitPayOrderNum;

    public UserInfo getUser() {
        return user;
    }

    public int getWaitPayOrderNum() {
        return waitPayOrderNum;
    }
}
