/*
 * Single-method callback that receives one int position when something is clicked.
 */
package com.evnorix.cloud.android.listener;

public interface AdapterOnClickListener {
    void onClick(int position);
}
