/*
 * Requests payment parameters for an order from the server and reports the result to an
 * IGetPayParams listener. getPayParams packs the user, order and price into a GetPayParams
 * request, and the subscriber routes the response. A successful status hands the data on as a
 * String. A failed status and a transport error both reach getPayParamsFailed.
 */
package com.evnorix.cloud.android.presenter;

import android.content.Context;

import com.evnorix.cloud.android.network.RetrofitUtil;
import com.evnorix.cloud.android.network.entity.network.HttpResult;
import com.evnorix.cloud.android.network.result.IGetPayParams;
import com.evnorix.cloud.android.network.subscriber.DefalutSubscriber;
import com.evnorix.cloud.android.network.subscriber.SubscriberOnNextListener;
import com.evnorix.cloud.android.reqParams.GetPayParams;

/**
 *   获取支付的参数
 */
public class GetPayParamsPresenter {
    private static final String TAG=GetPayParamsPresenter.class.getSimpleName();
    private Context mContext;
    private IGetPayParams mIGetPayParams;

    public GetPayParamsPresenter(Context mContext, IGetPayParams mIGetPayParams) {
        this.mContext = mContext;
        this.mIGetPayParams = mIGetPayParams;
    }

    public void getPayParams(String userId, String orderId,String orderPrice){
        GetPayParams getPayParams=new GetPayParams();
        // The userId argument is sent in the request's user name field.
        getPayParams.setUserName(userId);
        getPayParams.setOrderId(orderId);
        getPayParams.setOrderPrice(orderPrice);
        RetrofitUtil.getInstance().getPayParams(getPayParams, new DefalutSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult getPayParamsResult) {
                if(getPayParamsResult.getStatus()){
                    // The response data must be a String here, because it is cast before being
                    // passed on.
                    mIGetPayParams.getPayParamsSuccess((String) getPayParamsResult.getData());
                }else {
                    mIGetPayParams.getPayParamsFailed(getPayParamsResult.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                mIGetPayParams.getPayParamsFailed(e);
            }
        },mContext));
    }
}
