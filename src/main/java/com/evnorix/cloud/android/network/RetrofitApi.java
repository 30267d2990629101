/*
 * Retrofit endpoint declarations, each returning a cold RxJava Observable that sends its request
 * only when subscribed. The two GET calls take query parameters and are relative to the WX base
 * URL, while the POST calls send their parameter object as the request body, serialized by the
 * Retrofit converters, relative to the main base URL. RetrofitUtil decides which base URL each
 * method is bound to.
 */
package com.evnorix.cloud.android.network;

import com.evnorix.cloud.android.network.entity.model.AccessTokenModel;
import com.evnorix.cloud.android.network.entity.model.UserModel;
import com.evnorix.cloud.android.network.entity.model.VersionInfo;
import com.evnorix.cloud.android.network.entity.model.WXUserinfoModel;
import com.evnorix.cloud.android.network.entity.network.HttpResult;
import com.evnorix.cloud.android.network.entity.request.LoginRequest;
import com.evnorix.cloud.android.reqParams.CashWithdrawParams;
import com.evnorix.cloud.android.reqParams.GetPayParams;
import com.evnorix.cloud.android.reqParams.ValidateRealNameParams;
import com.evnorix.cloud.android.reqParams.VersionParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 存放Retrofit 请求的接口
 */
public interface RetrofitApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null code or secret is
     * dropped from the URL rather than sent as empty.
     */
    @GET("oauth2/access_token")
    Observable<AccessTokenModel> getAccess_token(@Query("appid") String app_id, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    @GET("userinfo")
    Observable<WXUserinfoModel> getUserinfo(@Query("access_token") String access_token, @Query("openid") String openid);

    @POST("user/storeLogin.do")
    Observable<HttpResult<UserModel>> login(@Body LoginRequest params);

    @POST("user/validateRealName.do")
    Observable<HttpResult> submitValidateInfo(@Body ValidateRealNameParams params);

    @POST("pay/appAlipay.do")
    Observable<HttpResult> getPayParams(@Body GetPayParams params);

    /**
     * cashWithdraw and sendSms take the same parameter type but post to different paths.
     */
    @POST("pay/cashWithdraw.do")
    Observable<HttpResult> cashWithdraw(@Body CashWithdrawParams params);
    @POST("pay/sendSmsCode.do")
    Observable<HttpResult> sendSms(@Body CashWithdrawParams params);


    @POST("pay/iosVersion.do")
    Observable<HttpResult<VersionInfo>> getAppVersion(@Body VersionParams params);


}
