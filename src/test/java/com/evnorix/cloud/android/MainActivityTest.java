/*
 * Runs MainActivity end to end under Robolectric against the shared MockWebServer. Each test
 * installs a fresh dispatcher with a given latest version and status, builds the activity through
 * its full lifecycle, then types into the fields and taps buttons. Answers arrive asynchronously,
 * so checks wait through TestServer.idleUntil, which runs the main looper until a toast or popup
 * shows up. Popups are looked up as direct children of the content view. Preferences persist
 * within a single test, which is how the privacy test sees stored consent on its second start.
 */
package com.evnorix.cloud.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evnorix.cloud.android.popup.PaymentPasswordPopup;
import com.evnorix.cloud.android.popup.PrivacyPopup;
import com.evnorix.cloud.android.popup.UpdatePopup;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the launcher does, against the stand-in server, and taps as a user would.
 * With -Dtest=MainActivityTest this is the README's way to run the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Serving must come first. Touching TestServer fixes the base URLs before the network layer
     * loads, and the dispatcher must already be in place when onCreate fires the version check.
     * setup() runs create, start and resume.
     */
    private static MainActivity start(String latestVersion, String latestStatus) {
        TestServer.serve(latestVersion, latestStatus);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first direct child of the content view that has the given type, or null when
     * none is showing; nested views are not searched.
     */
    private static <T extends View> T popup(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view and gives the text of the toast that follows. */
    private static String toastAfterTap(View view) {
        // Resetting first stops a toast from an earlier step from satisfying the wait.
        ShadowToast.reset();
        view.performClick();
        // The tap starts a network call whose callback arrives on the main looper, so the looper
        // has to run before the toast can appear.
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void privacyPopupOnFirstStartOnlyUntilAgreed() {
        MainActivity activity = start("1.0", "0");
        PrivacyPopup privacy = popup(activity, PrivacyPopup.class);
        assertNotNull(privacy);
        privacy.findViewById(R.id.tv_agree).performClick();
        assertNull(popup(activity, PrivacyPopup.class));
        // A second activity in the same test reads the consent stored by the agree tap, so no
        // privacy popup appears.
        assertNull(popup(start("1.0", "0"), PrivacyPopup.class));
    }

    @Test
    public void olderVersionShowsUpdatePopup() throws InterruptedException {
        MainActivity activity = start("2.0", "0");
        TestServer.idleUntil(() -> popup(activity, UpdatePopup.class) != null);
        // With a zero timeout, takeRequest gives the oldest recorded request or null. serve() has
        // just drained the queue, so this is the version check.
        RecordedRequest version = TestServer.SERVER.takeRequest(0, TimeUnit.SECONDS);
        assertEquals("/pay/iosVersion.do", version.getPath());
        assertEquals("{\"version\":\"1.0\",\"platform\":\"3\"}", version.getBody().readUtf8());
        View later = activity.findViewById(R.id.ll_update_later);
        // Status 0 keeps the later option. Status 1 below hides it, and tapping update now opens
        // the download address with ACTION_VIEW.
        assertEquals(View.VISIBLE, later.getVisibility());
        later.performClick();
        assertNull(popup(activity, UpdatePopup.class));

        MainActivity forced = start("2.0", "1");
        TestServer.idleUntil(() -> popup(forced, UpdatePopup.class) != null);
        assertEquals(View.GONE, forced.findViewById(R.id.ll_update_later).getVisibility());
        forced.findViewById(R.id.ll_update_now).performClick();
        Intent intent = shadowOf(forced).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(TestServer.DOWN_URL, intent.getDataString());
    }

    @Test
    public void latestVersionShowsNoUpdatePopup() {
        MainActivity activity = start("1.0", "0");
        // Nothing signals that a popup is absent, so after the version request arrives the looper
        // runs for another half second to give a late answer a chance to show one.
        TestServer.idleUntil(() -> !TestServer.paths().isEmpty());
        long end = System.currentTimeMillis() + 500;
        TestServer.idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(popup(activity, UpdatePopup.class));
    }

    @Test
    public void realNameCheckShowsTheAnswer() {
        MainActivity activity = start("1.0", "0");
        type(activity, R.id.et_user_id, "u7");
        type(activity, R.id.et_phone, "13800000000");
        // The typed phone number comes back inside the answer's data, which shows that it reached
        // the server.
        assertEquals("用户 u7 手机号 13800000000 实名认证通过", toastAfterTap(activity.findViewById(R.id.btn_validate)));
    }

    @Test
    public void payParamsShowsTheAnswer() {
        MainActivity activity = start("1.0", "0");
        type(activity, R.id.et_user_id, "u7");
        type(activity, R.id.et_order_id, "A100");
        type(activity, R.id.et_order_price, "9.90");
        assertEquals("userName=u7&orderId=A100&orderPrice=9.90", toastAfterTap(activity.findViewById(R.id.btn_pay_params)));
    }

    @Test
    public void smsCodeShowsTheServerMessage() {
        MainActivity activity = start("1.0", "0");
        type(activity, R.id.et_user_id, "u7");
        // This answer carries no data, so the toast shows the server's message; the other success
        // toasts show data instead.
        assertEquals("验证码已发送至用户 u7", toastAfterTap(activity.findViewById(R.id.btn_send_sms)));
    }

    @Test
    public void withdrawalChecksPasswordAndClosesPopup() {
        MainActivity activity = start("1.0", "0");
        type(activity, R.id.et_user_id, "u7");
        activity.findViewById(R.id.btn_withdraw).performClick();
        PaymentPasswordPopup popup = popup(activity, PaymentPasswordPopup.class);
        View pay = popup.findViewById(R.id.btn_finish);
        pay.performClick();
        // An empty password is rejected at once without a request: the toast is already there and
        // the button stays enabled.
        assertEquals("支付密码不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isEnabled());

        ((EditText) popup.findViewById(R.id.et_comment)).setText("000000");
        assertEquals("支付密码错误", toastAfterTap(pay));
        // After the failed answer the button stays disabled and the popup is gone. Exactly one
        // withdrawal request reached the server, so the empty attempt sent none.
        assertFalse(pay.isEnabled());
        assertNull(popup(activity, PaymentPasswordPopup.class));
        assertEquals(1, TestServer.paths().stream().filter("/pay/cashWithdraw.do"::equals).count());
        // Showing the same popup again re-enables its button, so the popup can be reused after a
        // failure.
        popup.show();
        assertTrue(pay.isEnabled());
        popup.dismiss();

        activity.findViewById(R.id.btn_withdraw).performClick();
        popup = popup(activity, PaymentPasswordPopup.class);
        ((EditText) popup.findViewById(R.id.et_comment)).setText(TestServer.PAYMENT_PASSWORD);
        // A fresh popup with the right password gets the answer's data as its toast, not the
        // message field.
        assertEquals("用户 u7 的提现申请已受理", toastAfterTap(popup.findViewById(R.id.btn_finish)));
        assertNull(popup(activity, PaymentPasswordPopup.class));
    }
}
