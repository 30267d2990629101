/*
 * Serialized by field name. All three fields are strings, so the price goes out exactly as typed,
 * for example 9.90 with no number parsing, and the test server echoes them back as
 * userName=u7&orderId=A100&orderPrice=9.90.
 */
package com.evnorix.cloud.android.reqParams;

/**
 * Body of pay/appAlipay.do.
 */
public class GetPayParams {
    private String userName;
    private String orderId;
    private String orderPrice;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }
}
