/*
 * Progress callback: bytes read so far, total content length, and a done flag.
 */
package com.evnorix.cloud.android.network.download.DownLoadListener;

public interface DownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
