package com.altenex.topnetwork.mvp.model.entity;

import java.util.List;

/**
 * 关注的顾问, one page. index and totalPage are numbers sent as text.
 */
public class AttentionData {

    private List<AdviserData> items;
    private String index;
    private String totalPage;

    public List<AdviserData> getItems() {
        return items;
    }

    /**
     * This is text, not a number, so parse it before comparing with totalPage, or "10" sorts
     * before "9".
     */
    public String getIndex() {
        return index;
    }

    public String getTotalPage() {
        return totalPage;
    }
}
