package com.evnorix.cloud.android.network.entity.model;

public class AccessTokenModel {

    /**
     * access_token : ACCESS_TOKEN
     * expires_in : 7200
     * refresh_token : REFRESH_TOKEN
     * openid : OPENID
     * scope : SCOPE
     * unionid : UNIONID
     */

    public String access_token;
    /**
     * This is a String, and Gson reads the numeric JSON value, for example 7200, as text.
     */
    public String expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
