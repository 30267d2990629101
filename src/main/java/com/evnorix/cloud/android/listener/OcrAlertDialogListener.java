/*
 * Single-method callback that receives the Android View that was clicked.
 */
package com.evnorix.cloud.android.listener;

import android.view.View;

public interface OcrAlertDialogListener {
    void onClick(View v);
}
