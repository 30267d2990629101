/*
 * Sets up the app-wide toast and preferences helpers with the application context before any
 * activity uses them.
 */
package com.evnorix.cloud.android;

import android.app.Application;

import com.evnorix.cloud.android.utils.SPHelper;
import com.evnorix.cloud.android.utils.ToastUtil;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
        SPHelper.init(this);
    }
}
