/*
 * Adapts an RxJava Observer to the two-method SubscriberOnNextListener. Each emitted value passes
 * through unchanged, and an error is reduced to getMessage(), so a listener never sees the
 * Throwable and gets null for an exception that has no message. The Disposable and completion are
 * ignored.
 */
package com.evnorix.cloud.android.network.subscriber;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands each value on to the listener, and an error as its message.
 */
public class DefalutSubscriber<T> implements Observer<T> {
    private SubscriberOnNextListener<T> mListener;
    private Context mContext;

    public DefalutSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        mListener = listener;
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        mListener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        mListener.onError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
