/*
 * Process-wide access point that lazily builds one RetrofitApi proxy per base URL and runs calls
 * through it. A caller goes through getInstance, then a wrapper such as cashWithdraw, which picks
 * the main or WX proxy and hands the Observable to ApiSubscribe. ApiSubscribe runs the network
 * work on the RxJava io scheduler and delivers the results on the Android main thread. The proxies
 * and the token are static, so all callers share them. Each proxy is built once and is then reused
 * for the rest of the process.
 */
package com.evnorix.cloud.android.network;

import android.util.Log;

import com.evnorix.cloud.android.network.entity.model.AccessTokenModel;
import com.evnorix.cloud.android.network.entity.model.VersionInfo;
import com.evnorix.cloud.android.network.entity.network.HttpResult;
import com.evnorix.cloud.android.network.entity.request.GetAccessTokenRequest;
import com.evnorix.cloud.android.network.exception.ApiException;
import com.evnorix.cloud.android.network.subscriber.DefalutSubscriber;
import com.evnorix.cloud.android.reqParams.CashWithdrawParams;
import com.evnorix.cloud.android.reqParams.GetPayParams;
import com.evnorix.cloud.android.reqParams.ValidateRealNameParams;
import com.evnorix.cloud.android.reqParams.VersionParams;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    private static final String TAG = "RetrofitUtil";

    private Retrofit retrofit;
    /**
     * Applied in seconds to the connect, write and read phases separately, so one slow call can
     * run past 15 seconds in total.
     */
    private static final int DEFAULT_TIMEOUT = 15;

    private static RetrofitUtil instance;
    /**
     * Each cached proxy owns its own OkHttpClient, because initRetrofit builds a new client every
     * time it runs.
     */
    private static RetrofitApi mRetrofitApi;
    private static RetrofitApi mRetrofitApiIOS;
    private static RetrofitApi mRetrofitApiWX;
    private static String mToken;

    public void setToken(String token) {
        mToken = token;
    }

    private RetrofitUtil() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static RetrofitUtil getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtil.class) {
                if (instance == null) {
                    instance = new RetrofitUtil();
                }
            }
        }
        return instance;
    }


    private OkHttpClient initOkHttpClient() {
        // Read once, when each client is built; turning on the log tag afterwards does not change
        // proxies that are already cached.
        HttpLoggingInterceptor.Level logLevel = Log.isLoggable(TAG, Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE;

        return new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.d(TAG, "RetrofitUtil: " + message);
                    }
                }).setLevel(logLevel))
                //错误重连
                .retryOnConnectionFailure(true)
                .build();
    }


    /**
     * The first call builds the proxy against ConValues.BASE_URL, and later calls return that same
     * object.
     */
    public RetrofitApi getRetrofitApi() {
        if (mRetrofitApi == null) {
            //双重校验锁获取一个对象
            synchronized (RetrofitUtil.class) {
                if (mRetrofitApi == null) {
                    mRetrofitApi = initRetrofit(ConValues.BASE_URL);
                }
            }
        }
        return mRetrofitApi;
    }

    public RetrofitApi getRetrofitApiWX() {
        if (mRetrofitApiWX == null) {
            //双重校验锁获取一个对象
            synchronized (RetrofitUtil.class) {
                if (mRetrofitApiWX == null) {
                    mRetrofitApiWX = initRetrofit(ConValues.BASE_URL_WX);
                }
            }
        }
        return mRetrofitApiWX;
    }


    /**
     * Retrofit asks converter factories in the order they were added, so ResponseConvertFactory
     * gets first chance and Gson handles only the types it declines. Retrofit rejects a base URL
     * whose path does not end in a slash, so an overridden cloud.baseUrl that has a path must end
     * with "/".
     */
    private RetrofitApi initRetrofit(String url) {

        //获取retrofit的实例
        Retrofit retrofit = new Retrofit.Builder()
                //自己配置OkHttpClient
                .client(initOkHttpClient())
                //添加转化库
                .addConverterFactory(ResponseConvertFactory.create())//自行设置的解析工厂
                .addConverterFactory(GsonConverterFactory.create())//使用的数据解析库，默认的gson
                //添加回调库，采用RxJava
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //设置服务器路径
                .baseUrl(url)
                .build();//产生retrofit的实例

        return retrofit.create(RetrofitApi.class);
    }

    /**
     * The types are raw, so nothing checks at compile time that the observer fits the observable's
     * element type. Subscribing is what fires the HTTP request.
     */
    public void ApiSubscribe(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAccess_token(GetAccessTokenRequest request, DefalutSubscriber<AccessTokenModel> listener) {
        // Of the wrappers here, only this one is routed to the WX base URL.
        ApiSubscribe(getRetrofitApiWX().getAccess_token( request.appid,request.secret,request.code,request.grant_type), listener);
    }

    public void submitValidateInfo(ValidateRealNameParams params, DefalutSubscriber<HttpResult> listener) {
        ApiSubscribe(getRetrofitApi().submitValidateInfo(params), listener);
    }
    public void getPayParams(GetPayParams params, DefalutSubscriber<HttpResult> listener) {
        ApiSubscribe(getRetrofitApi().getPayParams(params), listener);
    }
    public void cashWithdraw(CashWithdrawParams params, DefalutSubscriber<HttpResult> listener) {
        ApiSubscribe(getRetrofitApi().cashWithdraw( params), listener);
    }
    public void sendSms(CashWithdrawParams params, DefalutSubscriber<HttpResult> listener) {
        ApiSubscribe(getRetrofitApi().sendSms(params), listener);
    }

    public void getAppVersion(VersionParams params, DefalutSubscriber<HttpResult<VersionInfo>> listener) {
        ApiSubscribe(getRetrofitApi().getAppVersion(params), listener);
    }

    //用于过滤掉接口错误码
    private class HttpResultFunc<T> implements Converter<HttpResult<T>, T> {

        @Override
        public T convert(HttpResult<T> httpResult) throws IOException {
            // When status is false, the message becomes an ApiException; otherwise data is
            // returned, and it may be null.
            if (!httpResult.getStatus()) {
                throw new ApiException(httpResult.getMessage());
            }
            return httpResult.getData();
        }
    }
}
