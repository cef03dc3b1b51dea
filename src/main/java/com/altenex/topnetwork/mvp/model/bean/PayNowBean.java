/*
 * Wraps a single OrderDetails object in the field d; that inner object holds an order id, a
 * valid-number string and a long validDate, all read and written through plain accessors.
 */
package com.altenex.topnetwork.mvp.model.bean;

public class PayNowBean {

    private OrderDetails d;

    public OrderDetails getD() {
        return d;
    }

    public void setD(OrderDetails d) {
        this.d = d;
    }

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing PayNowBean to be
     * created.
     */
    public class OrderDetails {
        private String validNum;

        public String getValidNum() {
            return validNum;
        }

        public void setValidNum(String validNum) {
            this.validNum = validNum;
        }

        private String orderId;
        private long validDate;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public long getValidDate() {
            return validDate;
        }

        public void setValidDate(long validDate) {
            this.validDate = validDate;
        }
    }
}
