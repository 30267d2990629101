/*
 * Stand-in for the servers that the app calls and that can't be had here: its own sign-in and
 * payment backend (ConValues.BASE_URL) and WeChat's sns sign-in API (ConValues.BASE_URL_WX). A
 * MockWebServer Dispatcher that computes every answer from the request.
 */
package com.evnorix.cloud.android.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer extends Dispatcher {
    private final Gson gson = new Gson();
    private final String paymentPassword;
    private final String latestVersion;
    private final String latestStatus;
    private final String downUrl;
    /** WeChat access tokens issued, each with its openid. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    /**
     * @param paymentPassword the password that pay/cashWithdraw.do accepts
     * @param latestVersion   the latest version's name, with its status ("1": forced) and downUrl
     */
    public StandInServer(String paymentPassword, String latestVersion, String latestStatus, String downUrl) {
        this.paymentPassword = paymentPassword;
        this.latestVersion = latestVersion;
        this.latestStatus = latestStatus;
        this.downUrl = downUrl;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        switch (url.encodedPath()) {
            case "/sns/oauth2/access_token":
                return accessToken(url);
            case "/sns/userinfo":
                return userInfo(url);
            default:
                String[] path = url.encodedPath().split("/", 2);
                JsonObject body = gson.fromJson(request.getBody().clone().readUtf8(), JsonObject.class);
                return json(app(path.length > 1 ? path[1] : "", body));
        }
    }

    /** The fields that each of the app's paths needs in its request body. */
    private static final Map<String, String[]> FIELDS = Map.of(
            "user/storeLogin.do", new String[]{"userName", "password"},
            "user/validateRealName.do", new String[]{"userName", "orderId", "type"},
            "pay/appAlipay.do", new String[]{"userName", "orderId", "orderPrice"},
            "pay/sendSmsCode.do", new String[]{"userName"},
            "pay/cashWithdraw.do", new String[]{"userName", "paymentPassword"},
            "pay/iosVersion.do", new String[]{"version", "platform"});

    private Map<String, Object> app(String path, JsonObject body) {
        if (!FIELDS.containsKey(path)) {
            return result(false, "未知接口 " + path, null);
        }
        String missing = missing(body, FIELDS.get(path));
        if (missing != null) {
            return result(false, missing, null);
        }
        String user = field(body, "userName");
        switch (path) {
            case "user/storeLogin.do":
                Map<String, Object> userModel = new LinkedHashMap<>();
                userModel.put("userId", user);
                userModel.put("token", UUID.randomUUID().toString());
                return result(true, "登录成功", userModel);
            case "user/validateRealName.do":
                return result(true, "实名认证成功", "用户 " + user + " 手机号 " + field(body, "orderId") + " 实名认证通过");
            case "pay/appAlipay.do":
                return result(true, "获取成功",
                        "userName=" + user + "&orderId=" + field(body, "orderId") + "&orderPrice=" + field(body, "orderPrice"));
            case "pay/sendSmsCode.do":
                return result(true, "验证码已发送至用户 " + user, null);
            case "pay/cashWithdraw.do":
                if (!paymentPassword.equals(field(body, "paymentPassword"))) {
                    return result(false, "支付密码错误", null);
                }
                return result(true, "提现成功", "用户 " + user + " 的提现申请已受理");
            default: // pay/iosVersion.do
                if (latestVersion.equals(field(body, "version"))) {
                    return result(true, "已是最新版本", null);
                }
                Map<String, Object> versionInfo = new LinkedHashMap<>();
                versionInfo.put("status", latestStatus);
                versionInfo.put("downUrl", downUrl);
                return result(true, "有新版本 " + latestVersion, versionInfo);
        }
    }

    private MockResponse accessToken(HttpUrl url) {
        String code = url.queryParameter("code");
        String appid = url.queryParameter("appid");
        if (code == null || code.isEmpty()) {
            return wxError(41008, "missing code");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        // Any appid and secret are accepted here, and the same code can be used again, unlike
        // WeChat's API, which checks the secret and takes each code only once.
        String token = appid + "." + code + "." + UUID.randomUUID();
        String openid = "o" + appid + "_" + code;
        tokens.put(token, openid);
        answer.put("access_token", token);
        answer.put("expires_in", 7200);
        answer.put("refresh_token", UUID.randomUUID().toString());
        answer.put("openid", openid);
        answer.put("scope", "snsapi_userinfo");
        answer.put("unionid", "u" + openid);
        return json(answer);
    }

    private MockResponse userInfo(HttpUrl url) {
        String openid = url.queryParameter("openid");
        String token = url.queryParameter("access_token");
        // Tokens here never expire and stay valid for as long as this dispatcher lives, unlike
        // WeChat's, which lapse after the expires_in seconds they were issued with.
        if (token == null || openid == null || !openid.equals(tokens.get(token))) {
            return wxError(40001, "invalid access_token");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("openid", openid);
        answer.put("nickname", "user-" + openid);
        answer.put("sex", 0);
        answer.put("province", "");
        answer.put("city", "");
        answer.put("country", "CN");
        answer.put("headimgurl", "");
        answer.put("unionid", "u" + openid);
        return json(answer);
    }

    private static String field(JsonObject body, String name) {
        return body == null || !body.has(name) || body.get(name).isJsonNull() ? null : body.get(name).getAsString();
    }

    /** The message for the first of the names that the body lacks or leaves empty, or null. */
    private static String missing(JsonObject body, String... names) {
        for (String name : names) {
            String value = field(body, name);
            if (value == null || value.isEmpty()) {
                return "缺少参数 " + name;
            }
        }
        return null;
    }

    private static Map<String, Object> result(boolean status, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", status);
        result.put("message", message);
        result.put("data", data);
        return result;
    }

    private MockResponse wxError(int errcode, String errmsg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errcode", errcode);
        answer.put("errmsg", errmsg);
        return json(answer);
    }

    private MockResponse json(Map<String, Object> answer) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(answer));
    }
}
