package com.altenex.topnetwork.mvp.model.entity;

import java.util.List;

/**
 * First page of services inside BusinessData; index is the page number.
 */
public class BusinessPage {

    /**
     * Stays null if the reply has no items key, so check before iterating.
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
