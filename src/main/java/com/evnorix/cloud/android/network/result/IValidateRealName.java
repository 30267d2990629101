/*
 * Callback pair for the real-name check, each called with a message string.
 */
package com.evnorix.cloud.android.network.result;

public interface IValidateRealName {
    void validateSuccess(String msg);

    void validateFailed(String msg);
}
