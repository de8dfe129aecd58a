/*
 * Robolectric checks of the privacy policy screen, opened from its button on Settings. The first
 * test follows a whole session: title and JavaScript setting, first URL, a link kept inside the
 * WebView, the progress view shown and then hidden, and Back stepping through history before
 * closing. The second checks that the toolbar arrow finishes the screen.
 */
package com.mitetra.android.flashlight.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitetra.android.flashlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    /**
     * POLICY must equal the exact URL the activity loads first; TERMS only needs to differ from
     * it.
     */
    static final String POLICY = "http://flashlight-app.example/fl_privacy_policy.html";
    static final String TERMS = "http://flashlight-app.example/terms.html";

    private PrivacyPolicyActivity open() {
        return SettingActivityTest.open(R.id.privacy_policy_btn, PrivacyPolicyActivity.class).get();
    }

    /**
     * Both key down and key up are sent, as a real press does, so the test holds whichever of the
     * two the activity reacts to.
     */
    private static void back(PrivacyPolicyActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsPolicyKeepsLinksInsideAndBackWalksHistory() {
        PrivacyPolicyActivity activity = open();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.privacy_policy1), toolbar.getTitle().toString());
        WebView web = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(POLICY, shadow.getLastLoadedUrl());

        WebViewClient client = shadow.getWebViewClient();
        // Returning true means the activity loads the link itself in the same WebView, which the
        // next assertion confirms by checking the last loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(web, TERMS));
        assertEquals(TERMS, shadow.getLastLoadedUrl());
        View progress = activity.findViewById(R.id.loading_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(web, POLICY);
        assertEquals(View.GONE, progress.getVisibility());

        shadow.pushEntryToHistory(POLICY); // the shadow keeps no history of its own
        shadow.pushEntryToHistory(TERMS);
        // With the two history entries pushed above, the first Back goes to POLICY and keeps the
        // screen open; the second finds no page left and finishes it.
        back(activity);
        assertEquals(POLICY, web.getUrl());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarArrowCloses() {
        PrivacyPolicyActivity activity = open();
        SettingActivityTest.pressArrow(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }
}
