/*
 * Plain holder for a sign-in answer's data, filled by the JSON names userId and token and returned
 * unchanged by the getters.
 */
package com.evnorix.cloud.android.network.entity.model;

/**
 * The signed-in user; token is what RetrofitUtil.setToken takes.
 */
public class UserModel {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
