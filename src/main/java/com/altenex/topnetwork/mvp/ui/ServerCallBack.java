/*
 * Hands a chosen name and its type to the implementer, such as CityActivity.
 */
package com.altenex.topnetwork.mvp.ui;

/**
 * 获取点击下标对应的服务
 */


public interface ServerCallBack {
    void getDataName(String name, int type);
}
