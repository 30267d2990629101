/*
 * Callback pair for the pay-parameters request; MainActivity toasts both strings.
 */
package com.evnorix.cloud.android.network.result;

public interface IGetPayParams {
    void getPayParamsSuccess(String payParams);

    void getPayParamsFailed(String msg);
}
