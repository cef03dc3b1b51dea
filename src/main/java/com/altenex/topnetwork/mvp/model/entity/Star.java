/*
 * Records one featured entry: int design and adviser ids, an int medal id, the adviser name, an
 * image path and a business name. It is Serializable with plain getters and setters, and ints read
 * as 0 and strings as null until set.
 */
package com.altenex.topnetwork.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and changing the
 * fields changes it.
 */
public class Star implements Serializable {

    private int designId;

    private int adviserId;

    private String adviserName;

    private int medalId;

    private String imgPath;

    private String businessName;

    public int getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(int adviserId) {
        this.adviserId = adviserId;
    }

    public int getDesignId() {
        return designId;
    }

    public void setDesignId(int designId) {
        this.designId = designId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public int getMedalId() {
        return medalId;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

}
