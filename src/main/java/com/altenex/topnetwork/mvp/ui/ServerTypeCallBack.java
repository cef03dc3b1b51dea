package com.altenex.topnetwork.mvp.ui;

/**
 * 服务下标回调
 */


public interface ServerTypeCallBack {
    /**
     * Reports the service type together with the position of the tapped item in the list.
     */
    void serverType(int type, int position);
}
