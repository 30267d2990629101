/*
 * Callbacks for a typed result. Subclasses must implement next, complete, start and progress;
 * error, stop and pause do nothing by default.
 */
package com.evnorix.cloud.android.network.download;

public abstract class HttpProgressOnNextListener<T> {

    public abstract void onNext(T t);

    public abstract void onComplete();

    public abstract void onStart();

    public void onError(Throwable e) {
    }

    public void onStop() {
    }

    public void onPuase() {
    }

    public abstract void updateProgress(long readLength, long countLength);
}
