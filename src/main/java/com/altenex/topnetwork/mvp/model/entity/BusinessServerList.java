package com.altenex.topnetwork.mvp.model.entity;

import java.util.List;

/**
 * 服务列表, one page; index is the page number.
 */
public class BusinessServerList {

    /**
     * Null when the reply omits items, since Gson only sets keys it finds.
     */
    private List<BusinessItem> items;
    private int index;

    public List<BusinessItem> getItems() {
        return items;
    }

    public int getIndex() {
        return index;
    }
}
