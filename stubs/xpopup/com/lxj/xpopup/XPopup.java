/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only what this
 * app calls, written from its callers.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class XPopup {
    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Unlike XPopup, passes no builder options on.
         */
        public CenterPopupView asCustom(CenterPopupView popupView) {
            return popupView;
        }
    }
}
