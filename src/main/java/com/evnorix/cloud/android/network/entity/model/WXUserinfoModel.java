package com.evnorix.cloud.android.network.entity.model;

/**
 * Gson binds these fields by name, so each must match its JSON key.
 */
public class WXUserinfoModel {


    /**
     * openid : OPENID
     * nickname : NICKNAME
     * sex : 1
     * province : PROVINCE
     * city : CITY
     * country : COUNTRY
     * headimgurl : HEADIMGURL
     * privilege : ["PRIVILEGE1","PRIVILEGE2"]
     * unionid : UNIONID
     */

    public String openid;
    public String nickname;
    /**
     * sex arrives as a number, such as 1, and Gson stores it as text.
     */
    public String sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public String unionid;
}
