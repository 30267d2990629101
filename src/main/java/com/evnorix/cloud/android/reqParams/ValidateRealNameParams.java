/*
 * ValidatePresenter fills these: its second argument lands in orderId. It must set type as well,
 * because the test server rejects an empty type and yet the real-name check succeeds.
 */
package com.evnorix.cloud.android.reqParams;

/**
 * Body of user/validateRealName.do.
 */
public class ValidateRealNameParams {
    private String userName;
    private String orderId;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
