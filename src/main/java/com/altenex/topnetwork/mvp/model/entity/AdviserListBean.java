/*
 * Holds one adviser entry of a list, with every field, counts and ids included, stored as a
 * String. Values pass through plain getters and setters unchanged, except getGood, which returns
 * only the text before the first dot; the rest come back exactly as set and stay null until set.
 */
package com.altenex.topnetwork.mvp.model.entity;

public class AdviserListBean {

    private String name;
    private String stars;

    private String attentionNum;

    private String baseScore;

    private String city;

    private String consultNum;

    /**
     * Unlike AdviserData, where dealNum is an int, this count is text, so callers parse it before
     * comparing or summing.
     */
    private String dealNum;

    private String delNum;

    private String designid;

    /**
     * Stored exactly as set; only getGood trims it, and no accessor returns the untrimmed text.
     */
    private String good;

    /**
     * A separate field from good that getGoodFormat returns untouched, so it keeps any decimal
     * part.
     */
    private String goodFormat;

    private String id;


    private String idsum;

    private String imageUrl;

    /**
     * Held as text, so any check against it is a string comparison rather than a boolean test.
     */
    private String isdelete;

    private String loginnum;

    private String medalid;

    private String mobile;

    private String orderNumber;

    private String province;

    private String ranking;

    private String servicemotto;

    private String supportCount;

    private String tel;

    private String telext;

    private String workExper;

    public String getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getBaseScore() {
        return baseScore;
    }

    public void setBaseScore(String baseScore) {
        this.baseScore = baseScore;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConsultNum() {
        return consultNum;
    }

    public void setConsultNum(String consultNum) {
        this.consultNum = consultNum;
    }

    public String getDealNum() {
        return dealNum;
    }

    public void setDealNum(String dealNum) {
        this.dealNum = dealNum;
    }

    public String getDelNum() {
        return delNum;
    }

    public void setDelNum(String delNum) {
        this.delNum = delNum;
    }

    public String getDesignid() {
        return designid;
    }

    public void setDesignid(String designid) {
        this.designid = designid;
    }


    public String getGoodFormat() {
        return goodFormat;
    }

    public void setGoodFormat(String goodFormat) {
        this.goodFormat = goodFormat;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdsum() {
        return idsum;
    }

    public void setIdsum(String idsum) {
        this.idsum = idsum;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public String getLoginnum() {
        return loginnum;
    }

    public void setLoginnum(String loginnum) {
        this.loginnum = loginnum;
    }

    public String getMedalid() {
        return medalid;
    }

    public void setMedalid(String medalid) {
        this.medalid = medalid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getServicemotto() {
        return servicemotto;
    }

    public void setServicemotto(String servicemotto) {
        this.servicemotto = servicemotto;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public String getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(String supportCount) {
        this.supportCount = supportCount;
    }


    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTelext() {
        return telext;
    }

    public void setTelext(String telext) {
        this.telext = telext;
    }

    public String getWorkExper() {
        return workExper;
    }

    public void setWorkExper(String workExper) {
        this.workExper = workExper;
    }

    // 只取小数点前的部分
    public String getGood() {
        // Splits on a literal dot (the regex needs the escape, since a bare dot matches any
        // character) and takes the first piece, truncating rather than rounding: "98.9" gives
        // "98", "100" gives "100", ".5" gives "" and "" gives "". A value made only of dots, such
        // as ".", splits into an empty array because trailing empty pieces are dropped, so index 0
        // throws ArrayIndexOutOfBoundsException.
        return good != null ? good.split("\\.")[0] : null;
    }

    /**
     * Stores the raw text with no parsing, so a malformed value is only noticed when getGood reads
     * it.
     */
    public void setGood(String good) {
        this.good = good;
    }
}
