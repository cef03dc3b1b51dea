/*
 * Describes one adviser item of a list with an int id aid, a name, int deal and review counts, a
 * good-review string, a good_field string, an int medal, an image path and a phone. Each field
 * maps to one plain getter and setter; ints read as 0 and strings as null until set.
 */
package com.altenex.topnetwork.mvp.model.entity;

/**
 * content:设计师item
 */

public class AdviserData {

    private int aid;
    private String adviserName;
    private int dealNum;
    /**
     * Kept as a String while the counts are ints, so it must be parsed before any arithmetic.
     */
    private String goodReview;
    private String good_field;
    private int medal;

    private String imagePath;

    private String phone;
    private int reviewNum;

    public int getReviewNum() {
        return reviewNum;
    }

    public void setReviewNum(int reviewNum) {
        this.reviewNum = reviewNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getMedal() {
        return medal;
    }

    public void setMedal(int medal) {
        this.medal = medal;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getDealNum() {
        return dealNum;
    }

    public void setDealNum(int dealNum) {
        this.dealNum = dealNum;
    }

    public String getGoodReview() {
        return goodReview;
    }

    public void setGoodReview(String goodReview) {
        this.goodReview = goodReview;
    }

    public String getGood_field() {
        return good_field;
    }

    public void setGood_field(String good_field) {
        this.good_field = good_field;
    }
}
