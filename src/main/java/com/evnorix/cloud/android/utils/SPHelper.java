/*
 * Wraps one private preferences file named after the package. init must run first, because every
 * other method reads the static field and throws a NullPointerException before it is set.
 */
package com.evnorix.cloud.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences.
 */
public class SPHelper {
    private static SharedPreferences sPreferences;

    /**
     * Called once by App.onCreate with the application context.
     */
    public static void init(Context context) {
        sPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void commitBoolean(String key, boolean value) {
        // commit() writes synchronously, so the value is stored by the time the call returns.
        sPreferences.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPreferences.getBoolean(key, defValue);
    }
}
