/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only what this
 * app calls, written from its callers.
 */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
