package com.altenex.topnetwork.mvp.model.entity;

import java.io.Serializable;

/**
 * 用户信息. upload is the avatar URL; sex: 0 男, 1 女, 2 保密.
 * Serializable because it is stored with DataHelper.saveDeviceData.
 */
public class UserInfo implements Serializable {

    private String mobile;
    private String name;
    private String email;
    private String upload;
    /**
     * An int, so a reply without sex reads as 0, which is the 男 value.
     */
    private int sex;

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getUpload() {
        return upload;
    }

    public int getSex() {
        return sex;
    }
}
