/*
 * Holds the page number only; as an int it stays 0 until setPageIndex runs.
 */
package com.altenex.topnetwork.mvp.model.bean;

/**
 * 分页请求参数.
 */
public class IndexBean {

    private int pageIndex;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
