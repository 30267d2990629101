/*
 * Shows a PrivacyPopup on a bare Activity and checks its text. There must be exactly one clickable
 * span, covering the policy title, drawn in gallery_orange without underline, and its click toasts
 * and opens the privacy page with ACTION_VIEW. Tapping agree must store isFirstOpen as false and
 * detach the popup from its parent.
 */
package com.evnorix.cloud.android.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.evnorix.cloud.android.R;
import com.evnorix.cloud.android.utils.SPHelper;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPopupTest {

    @Test
    public void linkOpensPrivacyPageAndAgreeStoresConsent() {
        // A plain Activity is enough, so the popup depends on nothing in MainActivity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyPopup popup = new PrivacyPopup(activity);
        new XPopup.Builder(activity).asCustom(popup).show();
        assertNotNull(popup.getParent());

        TextView content = popup.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("《隐私政策和用户协议》",
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // The span draws onto a fresh paint so that its color and underline choice can be read
        // back directly.
        TextPaint paint = new TextPaint();
        links[0].updateDrawState(paint);
        assertEquals(activity.getResources().getColor(R.color.gallery_orange), paint.getColor());
        assertFalse(paint.isUnderlineText());
        links[0].onClick(content);
        assertEquals("点击跳转", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.privacy-site.example/index/appSecret.do", intent.getDataString());

        popup.findViewById(R.id.tv_agree).performClick();
        // Read with a default of true, so false proves that the agree tap wrote the flag.
        assertFalse(SPHelper.getBoolean("isFirstOpen", true));
        assertNull(popup.getParent());
    }
}
