package com.evnorix.cloud.android.network;

import retrofit2.Converter;

/**
 * Added after GsonConverterFactory, which takes every type, so it offers no converter of its own.
 */
public class ResponseConvertFactory extends Converter.Factory {
    public static ResponseConvertFactory create() {
        return new ResponseConvertFactory();
    }
}
