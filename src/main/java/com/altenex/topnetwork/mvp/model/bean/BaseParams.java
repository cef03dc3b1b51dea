package com.altenex.topnetwork.mvp.model.bean;

/**
 * 请求参数外层: {"path": 接口路径, "d": 请求数据}. The models turn it into JSON with Gson, so a
 * null d is left out.
 */
public class BaseParams<T> {

    private String path;
    /**
     * The single-letter key d is written exactly as the field is named.
     */
    private T d;

    public void setPath(String path) {
        this.path = path;
    }

    public void setD(T d) {
        this.d = d;
    }
}
