/*
 * Adds nothing to Converter.Factory and is built only through create(), so every inherited
 * converter lookup returns null.
 */
package com.evnorix.cloud.android.network;

import retrofit2.Converter;

/**
 * Added before GsonConverterFactory, which takes every type, so that it is asked first. It offers
 * no converter of its own, so every body goes on to Gson.
 */
public class ResponseConvertFactory extends Converter.Factory {
    public static ResponseConvertFactory create() {
        return new ResponseConvertFactory();
    }
}
