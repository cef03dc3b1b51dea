/*
 * Read-only view of one service in a list reply: name, bName, counts, lowest price, logo URL and
 * two ids, each exposed only through a getter.
 */
package com.altenex.topnetwork.mvp.model.entity;

/**
 * 服务列表中的一项. The list uses sid when id is 0.
 */
public class BusinessItem {

    private String name;
    private String bName;
    private int attentionNum;
    private int orderNum;
    private double minPrice;
    private String logourl;
    /**
     * Both ids are ints, so one missing from the reply reads as 0 rather than null.
     */
    private int id;
    private int sid;

    public String getName() {
        return name;
    }

    public String getBName() {
        return bName;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getLogourl() {
        return logourl;
    }

    public int getId() {
        return id;
    }

    public int getSid() {
        return sid;
    }
}
