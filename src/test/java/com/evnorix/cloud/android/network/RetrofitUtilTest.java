/*
 * Exercises the network layer directly, without an activity. Each test subscribes a
 * DefalutSubscriber that wraps an Answer, then waits on the main looper until a value or error
 * arrives. It covers the WeChat token-then-user-info chain, the app server's sign-in, a false
 * status reaching a presenter's failed callback, and an HTTP error reaching onError. @Before
 * installs a fresh dispatcher, so WeChat tokens issued in other tests are no longer known.
 */
package com.evnorix.cloud.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evnorix.cloud.android.TestServer;
import com.evnorix.cloud.android.network.entity.model.AccessTokenModel;
import com.evnorix.cloud.android.network.entity.model.UserModel;
import com.evnorix.cloud.android.network.entity.model.WXUserinfoModel;
import com.evnorix.cloud.android.network.entity.network.HttpResult;
import com.evnorix.cloud.android.network.entity.request.GetAccessTokenRequest;
import com.evnorix.cloud.android.network.entity.request.LoginRequest;
import com.evnorix.cloud.android.network.result.IValidateRealName;
import com.evnorix.cloud.android.network.subscriber.DefalutSubscriber;
import com.evnorix.cloud.android.network.subscriber.SubscriberOnNextListener;
import com.evnorix.cloud.android.presenter.ValidatePresenter;
import com.evnorix.cloud.android.reqParams.GetPayParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilTest {
    /**
     * The Robolectric application, used only as the subscriber's context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Keeps what the network layer hands on: a value or an error message. */
    static class Answer<T> implements SubscriberOnNextListener<T> {
        T value;
        String error;

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onError(String e) {
            error = e;
        }

        /**
         * Returns this so a test can chain await().value; it fails after TestServer's ten-second
         * limit if nothing arrives.
         */
        Answer<T> await() {
            TestServer.idleUntil(() -> value != null || error != null);
            return this;
        }
    }

    @Before
    public void serve() {
        TestServer.serve("1.0", "0");
    }

    @Test
    public void weChatAccessTokenThenUserInfo() {
        GetAccessTokenRequest request = new GetAccessTokenRequest();
        request.appid = "wx42";
        request.secret = "secret";
        request.code = "c0de";
        request.grant_type = "authorization_code";
        Answer<AccessTokenModel> token = new Answer<>();
        RetrofitUtil.getInstance().getAccess_token(request, new DefalutSubscriber<>(token, context));
        AccessTokenModel model = token.await().value;
        // The openid is built from appid and code, so wx42 and c0de give owx42_c0de. expires_in is
        // sent as the number 7200 but compares equal to the string, because Gson converts it for
        // the model's field.
        assertEquals("owx42_c0de", model.openid);
        assertEquals("7200", model.expires_in);

        Answer<WXUserinfoModel> user = new Answer<>();
        // Passes the token and openid from the first answer; the dispatcher accepts them only as
        // the pair it issued together.
        RetrofitUtil.getInstance().ApiSubscribe(RetrofitUtil.getInstance().getRetrofitApiWX()
                .getUserinfo(model.access_token, model.openid), new DefalutSubscriber<>(user, context));
        assertEquals("owx42_c0de", user.await().value.openid);
        assertEquals("user-owx42_c0de", user.value.nickname);
    }

    @Test
    public void storeLoginGivesUserAndToken() {
        LoginRequest request = new LoginRequest();
        request.setUserName("alice");
        request.setPassword("pw");
        Answer<HttpResult<UserModel>> login = new Answer<>();
        RetrofitUtil.getInstance().ApiSubscribe(RetrofitUtil.getInstance().getRetrofitApi().login(request),
                new DefalutSubscriber<>(login, context));
        // The sign-in echoes the name as userId and returns a random token, so only its presence
        // is checked.
        assertTrue(login.await().value.getStatus());
        assertEquals("alice", login.value.getData().getUserId());
        assertNotNull(login.value.getData().getToken());
    }

    @Test
    public void falseStatusReachesFailedCallbackWithServerMessage() {
        String[] failed = new String[1];
        // The null second argument leaves orderId empty, so the server answers with status false,
        // and its message reaches validateFailed unchanged.
        new ValidatePresenter(context, new IValidateRealName() {
            @Override
            public void validateSuccess(String msg) {
            }

            @Override
            public void validateFailed(String msg) {
                failed[0] = msg;
            }
        }).submitValidateInfo("alice", null, "1.0");
        TestServer.idleUntil(() -> failed[0] != null);
        assertEquals("缺少参数 orderId", failed[0]);
    }

    @Test
    public void httpErrorReachesOnErrorWithItsMessage() {
        TestServer.SERVER.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request now gets a bare 500 with no JSON body.
                return new MockResponse().setResponseCode(500);
            }
        });
        Answer<HttpResult> answer = new Answer<>();
        RetrofitUtil.getInstance().getPayParams(new GetPayParams(), new DefalutSubscriber<>(answer, context));
        // The text comes from the HTTP failure itself, passed through DefalutSubscriber's
        // getMessage().
        assertEquals("HTTP 500 Server Error", answer.await().error);
    }
}
