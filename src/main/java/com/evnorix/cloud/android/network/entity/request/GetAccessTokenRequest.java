/*
 * Public fields set directly, whose values reach the server as query parameters of the same names.
 */
package com.evnorix.cloud.android.network.entity.request;

/**
 * Query values of WeChat's oauth2/access_token call.
 */
public class GetAccessTokenRequest {
    public String appid;
    public String secret;
    public String code;
    public String grant_type;
}
