/*
 * Because it is an IOException, any handler for I/O failures also catches it.
 */
package com.evnorix.cloud.android.network.exception;

import java.io.IOException;

/**
 * A server answer whose status is false, carrying the server's message.
 */
public class ApiException extends IOException {
    public ApiException(String message) {
        super(message);
    }
}
