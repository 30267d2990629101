/*
 * Two callbacks, each taking one message string, for success and failure.
 */
package com.evnorix.cloud.android.network.download.DownLoadListener;

public interface IAndroidDown {
    void updateApkSuccess(String msg);

    void updateApkFail(String msg);
}
