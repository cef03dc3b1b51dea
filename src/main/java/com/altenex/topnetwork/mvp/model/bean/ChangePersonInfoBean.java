/*
 * Request body with name, sex and email; sex is an int, so if setSex is never called it stays 0,
 * the first code listed above.
 */
package com.altenex.topnetwork.mvp.model.bean;

/**
 * 修改个人资料请求参数. sex: 0 男, 1 女, 2 保密.
 */
public class ChangePersonInfoBean {

    private String name;
    private int sex;
    private String email;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
