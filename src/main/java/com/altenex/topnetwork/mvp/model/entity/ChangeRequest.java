package com.altenex.topnetwork.mvp.model.entity;

/**
 * 修改密码请求参数. Both passwords are MD5s; a null mobile is left out of the JSON.
 */
public class ChangeRequest {

    /**
     * There are no getters because Gson writes these private fields directly into the request
     * body.
     */
    private String mobile;
    private String newPassword;
    private String oldPassword;

    public ChangeRequest(String mobile, String newPassword, String oldPassword) {
        this.mobile = mobile;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }
}
