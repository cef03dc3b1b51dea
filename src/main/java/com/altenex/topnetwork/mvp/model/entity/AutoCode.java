/*
 * Reply body with only a getter, so smsCode is set only by reflection-based parsing of the reply.
 */
package com.altenex.topnetwork.mvp.model.entity;

/**
 * 发送验证码返回数据.
 */
public class AutoCode {

    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }
}
