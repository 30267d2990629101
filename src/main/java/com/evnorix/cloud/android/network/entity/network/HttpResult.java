/*
 * Generic envelope that the app server's JSON answers are parsed into. T is the payload type, such
 * as UserModel for sign-in or VersionInfo for the version check, and data may be null.
 */
package com.evnorix.cloud.android.network.entity.network;

/**
 * The server's answer: a status flag, a message, and the payload in data.
 */
public class HttpResult<T> {
    private boolean status;
    private String message;
    private T data;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
