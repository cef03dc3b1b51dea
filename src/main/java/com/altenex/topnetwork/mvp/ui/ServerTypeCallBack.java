package com.altenex.topnetwork.mvp.ui;

/**
 * 服务下标回调
 */


public interface ServerTypeCallBack {
    /**
     * Reports the service type together with the id of the tapped item.
     */
    void serverType(int type, int id);
}
