/*
 * Serialized by field name. MainActivity fills only userName, which is enough for the SMS-code
 * call; the withdrawal also needs paymentPassword, which the test server compares with its own.
 */
package com.evnorix.cloud.android.reqParams;

/**
 * Body of pay/cashWithdraw.do and pay/sendSmsCode.do.
 */
public class CashWithdrawParams {
    private String userName;
    private String paymentPassword;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPaymentPassword() {
        return paymentPassword;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }
}
