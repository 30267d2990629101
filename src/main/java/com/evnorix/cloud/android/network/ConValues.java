package com.evnorix.cloud.android.network;

public class ConValues {
    /**
     * retrofit 请求baseUrl
     * The system properties cloud.baseUrlWx and cloud.baseUrl point the two base URLs elsewhere.
     */
    public static final String BASE_URL_WX = System.getProperty("cloud.baseUrlWx", "https://api.weixin.qq.com/sns/");
    /**
     * Endpoint paths resolve against these, so BASE_URL_WX must keep its trailing slash or
     * Retrofit rejects it.
     */
    public static final String BASE_URL = System.getProperty("cloud.baseUrl", "https://app.cloud-service.example");
    /**
     * 平台标识
     */
    public static final String PLATFORM_ANDROID = "3";
}
