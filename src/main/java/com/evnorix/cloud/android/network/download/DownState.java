package com.evnorix.cloud.android.network.download;

/**
 * Download lifecycle states; START is the state before any bytes arrive.
 */
public enum DownState {
    START, //下载前状态
    DOWN,  //下载中
    PAUSE, //暂停
    STOP,   //停止
    ERROR, //错误
    FINISH //完成
}
