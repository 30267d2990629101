/*
 * Sends withdrawal and SMS requests built from a CashWithdrawParams and reports each result to an
 * IWithdraw listener. Both methods follow the same pattern. RetrofitUtil issues the call, and the
 * subscriber chooses the success or failed callback from the response status. Transport errors are
 * treated as failures.
 */
package com.evnorix.cloud.android.presenter;

import android.content.Context;

import com.evnorix.cloud.android.network.RetrofitUtil;
import com.evnorix.cloud.android.network.entity.network.HttpResult;
import com.evnorix.cloud.android.network.result.IWithdraw;
import com.evnorix.cloud.android.network.subscriber.DefalutSubscriber;
import com.evnorix.cloud.android.network.subscriber.SubscriberOnNextListener;
import com.evnorix.cloud.android.reqParams.CashWithdrawParams;

/**
 *   提现
 */
public class WithdrawPresenter {
    private static final String TAG=WithdrawPresenter.class.getSimpleName();

    private Context mContext;
    private IWithdraw mIWithdraw;

    public WithdrawPresenter(Context mContext, IWithdraw mIWithdraw) {
        this.mContext = mContext;
        this.mIWithdraw = mIWithdraw;
    }


    public void cashWithdraw(CashWithdrawParams params){
        RetrofitUtil.getInstance().cashWithdraw(params,new DefalutSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult data) {
                if (data.getStatus()) {
                    // On success the response data is cast to a String, so the server must return
                    // a string payload here.
                    mIWithdraw.withdrawSuccess((String) data.getData());
                } else {
                    mIWithdraw.withdrawFailed(data.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                mIWithdraw.withdrawFailed(e);
            }
        },mContext));
    }


    public void sendSms(CashWithdrawParams params) {
        RetrofitUtil.getInstance().sendSms(params,new DefalutSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult data) {
                if (data.getStatus()) {
                    // Unlike cashWithdraw, success here passes the response message rather than
                    // its data, so both branches hand the listener the message text.
                    mIWithdraw.sendSmsSuccess(data.getMessage());
                } else {
                    mIWithdraw.sendSmsFailed(data.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                // Error strings from the subscriber reach sendSmsFailed unchanged, the same
                // callback used when the server refuses the request.
                mIWithdraw.sendSmsFailed(e);
            }
        },mContext));
    }
}
