/*
 * Fetches the current app version from the server and passes it to an IVersion listener. The
 * caller builds the VersionParams. The typed HttpResult<VersionInfo> lets a successful status hand
 * over the VersionInfo without a cast. A failed status or a transport error goes to
 * getVersionFailed with its message.
 */
package com.evnorix.cloud.android.presenter;

import android.content.Context;

import com.evnorix.cloud.android.network.RetrofitUtil;
import com.evnorix.cloud.android.network.entity.model.VersionInfo;
import com.evnorix.cloud.android.network.entity.network.HttpResult;
import com.evnorix.cloud.android.network.result.IVersion;
import com.evnorix.cloud.android.network.subscriber.DefalutSubscriber;
import com.evnorix.cloud.android.network.subscriber.SubscriberOnNextListener;
import com.evnorix.cloud.android.reqParams.VersionParams;

/**
 *  获取版本信息
 */
public class VersionPresenter {
    private static final String TAG=VersionPresenter.class.getSimpleName();
    private Context mContext;
    private IVersion mIVersion;

    public VersionPresenter(Context mContext, IVersion mIVersion) {
        this.mContext = mContext;
        this.mIVersion = mIVersion;
    }

    public void getAppVersion(VersionParams versionParams){
        RetrofitUtil.getInstance().getAppVersion(versionParams,new DefalutSubscriber<>(new SubscriberOnNextListener<HttpResult<VersionInfo>>() {
            @Override
            public void onNext(HttpResult<VersionInfo> versionInfoHttpResult) {
                if(versionInfoHttpResult.getStatus()){
                    mIVersion.getVersionSuccess(versionInfoHttpResult.getData());
                }else {
                    mIVersion.getVersionFailed(versionInfoHttpResult.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                // Transport errors and server refusals both end in getVersionFailed, so the
                // listener receives one callback per response or error.
                mIVersion.getVersionFailed(e);
            }
        },mContext));
    }
}
