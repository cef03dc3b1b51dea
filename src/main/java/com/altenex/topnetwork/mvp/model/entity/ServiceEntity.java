/*
 * Describes one service with int attention and order counts, an image path, a double minimum
 * price, business and service names, and two nested beans: ReviewNumBean for integer review counts
 * and ServiceReviewBean for review rates. All three classes are Serializable, so serializing a
 * ServiceEntity also writes out whichever nested beans it holds.
 */
package com.altenex.topnetwork.mvp.model.entity;

import java.io.Serializable;

public class ServiceEntity implements Serializable {

    private int attentionNum;
    private int orderNum;
    private String imgPath;

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * Held as a double, so binary floating point applies: a value like 0.1 is stored approximately
     * and sums can drift in the last digits.
     */
    private double minPrice;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    private String businessName;
    private String serviceId;
    private String serviceName;
    /**
     * Null until set; callers reading its counts through getReviewNum must check for null first.
     */
    private ReviewNumBean reviewNum;
    private ServiceReviewBean serviceReview;

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * 评论数：reviewCount 评论总数，commonly 中评数，goodReview 好评数，badreview 差评数
     */
    public static class ReviewNumBean implements Serializable {

        private int commonly;
        /**
         * Nothing here ties reviewCount to commonly + goodReview + badreview; each count is set on
         * its own, so the parts may not add up to the total.
         */
        private int reviewCount;
        private int goodReview;
        private int badreview;

        public int getCommonly() {
            return commonly;
        }

        public void setCommonly(int commonly) {
            this.commonly = commonly;
        }

        public int getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(int reviewCount) {
            this.reviewCount = reviewCount;
        }

        public int getGoodReview() {
            return goodReview;
        }

        public void setGoodReview(int goodReview) {
            this.goodReview = goodReview;
        }

        public int getBadreview() {
            return badreview;
        }

        public void setBadreview(int badreview) {
            this.badreview = badreview;
        }
    }
    /**
     * commonly//中评率
     * goodReview//好评率
     */
    public static class ServiceReviewBean implements Serializable {
        /**
         * commonly and goodReview are Strings while badreview is an int, so only badreview can be
         * used in arithmetic without parsing.
         */
        private String commonly;
        private String goodReview;
        private int    badreview;

        public String getCommonly() {
            return commonly;
        }

        public void setCommonly(String commonly) {
            this.commonly = commonly;
        }

        // 只取小数点前的部分
        public String getGoodReview() {
            // Same dot split as in AdviserListBean: "96.7" becomes "96" and "100" stays "100"; a
            // null rate returns null instead of throwing.
            return goodReview != null ? goodReview.split("\\.")[0] : null;
        }

        /**
         * Stores the raw rate text; the decimal part is only dropped on reading.
         */
        public void setGoodReview(String goodReview) {
            this.goodReview = goodReview;
        }

        public int getBadreview() {
            return badreview;
        }

        public void setBadreview(int badreview) {
            this.badreview = badreview;
        }
    }

    public ReviewNumBean getReviewNum() {
        return reviewNum;
    }

    public void setReviewNum(ReviewNumBean reviewNum) {
        this.reviewNum = reviewNum;
    }

    public ServiceReviewBean getServiceReview() {
        return serviceReview;
    }

    public void setServiceReview(ServiceReviewBean serviceReview) {
        this.serviceReview = serviceReview;
    }
}
