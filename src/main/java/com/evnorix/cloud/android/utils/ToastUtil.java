/*
 * Shows short toasts through a static context that init must set first; each call makes and shows
 * a new Toast.
 */
package com.evnorix.cloud.android.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Context sContext;

    /**
     * Called once by App.onCreate with the application context.
     */
    public static void init(Context context) {
        sContext = context;
    }

    public static void show(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
