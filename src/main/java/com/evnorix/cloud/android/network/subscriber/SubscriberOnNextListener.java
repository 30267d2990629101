/*
 * Receives either a value or an error's message from DefalutSubscriber.
 */
package com.evnorix.cloud.android.network.subscriber;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);

    void onError(String e);
}
