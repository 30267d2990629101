/*
 * Submits validation details to the server and reports the result to an IValidateRealName
 * listener. submitValidateInfo fills a ValidateRealNameParams, and the subscriber sends a
 * successful status's data to validateSuccess. A failed status and an error both go to
 * validateFailed, so callers see both kinds of failure through one method.
 */
package com.evnorix.cloud.android.presenter;

import android.content.Context;

import com.evnorix.cloud.android.network.RetrofitUtil;
import com.evnorix.cloud.android.network.entity.network.HttpResult;
import com.evnorix.cloud.android.network.result.IValidateRealName;
import com.evnorix.cloud.android.network.subscriber.DefalutSubscriber;
import com.evnorix.cloud.android.network.subscriber.SubscriberOnNextListener;
import com.evnorix.cloud.android.reqParams.ValidateRealNameParams;

/**
 *  校验
 */
public class ValidatePresenter {
    private static final String TAG=ValidatePresenter.class.getSimpleName();
    private Context mContext;
    private IValidateRealName mIValidateRealName;

    public ValidatePresenter(Context mContext, IValidateRealName mIValidateRealName) {
        this.mContext = mContext;
        this.mIValidateRealName = mIValidateRealName;
    }



    public void submitValidateInfo(String userId,String phone,String version){
        ValidateRealNameParams params=new ValidateRealNameParams();
        params.setUserName(userId);
        // The phone number is sent in the request's orderId field, and the version in its type
        // field.
        params.setOrderId(phone);
        params.setType(version);

        RetrofitUtil.getInstance().submitValidateInfo(params, new DefalutSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult validateRealNameResult) {
                if(validateRealNameResult.getStatus()){
                    // The cast requires the response data to be a String.
                    mIValidateRealName.validateSuccess((String)validateRealNameResult.getData());
                }else {
                    mIValidateRealName.validateFailed(validateRealNameResult.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                // The subscriber's error text is passed on unchanged.
                mIValidateRealName.validateFailed(e);
            }
        },mContext));
    }
}
