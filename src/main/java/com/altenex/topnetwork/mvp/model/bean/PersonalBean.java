package com.altenex.topnetwork.mvp.model.bean;

/**
 * Request body holding only a type; an int, so an unset type is sent as 0.
 */
public class PersonalBean {

    private int type;

    /**
     * No range check is made; any int is sent exactly as given.
     */
    public void setType(int type) {
        this.type = type;
    }
}
