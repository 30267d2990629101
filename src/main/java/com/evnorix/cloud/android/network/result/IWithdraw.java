/*
 * Callback pairs for the two withdrawal steps: sending the SMS code and withdrawing.
 */
package com.evnorix.cloud.android.network.result;

public interface IWithdraw {
    void withdrawSuccess(String msg);

    void withdrawFailed(String msg);

    void sendSmsSuccess(String msg);

    void sendSmsFailed(String msg);
}
