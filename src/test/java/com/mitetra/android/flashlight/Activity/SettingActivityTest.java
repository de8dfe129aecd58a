/*
 * Robolectric tests of the Settings screen plus helpers shared by the other activity tests. launch
 * starts Settings from the package's launcher intent, so every test also proves that Settings is
 * the entry screen. open taps a Settings button and builds the activity from the intent it fired,
 * while icon and pressArrow read drawable resource ids and press the toolbar arrow. The tests
 * cover the title and empty banner footer, the stored mute toggle, the share chooser, and closing
 * through the arrow or Back.
 */
package com.mitetra.android.flashlight.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.mitetra.android.flashlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    static ActivityController<SettingActivity> launch() {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mitetra.android.flashlight");
        // Fails early if the manifest's launcher entry ever points at a different activity.
        assertEquals(SettingActivity.class.getName(), start.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so the views and listeners
        // set in BaseActivity's hooks exist on return.
        return Robolectric.buildActivity(SettingActivity.class, start).setup();
    }

    /** Taps a button on Settings and starts the screen it asks for, as Android would. */
    static <T extends Activity> ActivityController<T> open(int button, Class<T> screen) {
        SettingActivity settings = launch().get();
        settings.findViewById(button).performClick();
        // Robolectric only records the started intent, so the target activity is built from that
        // intent by hand, keeping any extras the button put in it.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static int icon(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void pressArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked, since the toolbar shows its navigation arrow as
            // one; if there is no arrow nothing is clicked and the caller's isFinishing assertion
            // fails.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void opensWithTitleAndEmptiesFooterWhenBannerFails() {
        SettingActivity activity = launch().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.Setting), toolbar.getTitle().toString());
        // The ad SDK in this build reports every banner load as failed, so this checks the
        // screen's failure path, which leaves the footer with no children.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.banner_footer)).getChildCount());
    }

    @Test
    public void muteStartsOnThenEachTapFlipsIconAndStoredValue() {
        // Mode 0 is MODE_PRIVATE; the file name must match the one SettingActivity writes to, or
        // the reads below see only their defaults.
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0);
        ImageView mute = launch().get().findViewById(R.id.mute_btn);
        // With nothing stored yet, the button starts with the no_sound icon.
        assertEquals(R.drawable.no_sound, icon(mute.getDrawable()));

        mute.performClick();
        assertEquals(R.drawable.issound, icon(mute.getDrawable()));
        // The default here is true, so only a stored false passes; likewise the default of false
        // further down passes only if true was stored.
        assertFalse(pref.getBoolean("sound", true));
        // A second launch shows issound too, so the icon comes from the stored preference and not
        // only from the first activity's state.
        assertEquals(R.drawable.issound, icon(((ImageView) launch().get().findViewById(R.id.mute_btn)).getDrawable()));

        mute.performClick();
        assertEquals(R.drawable.no_sound, icon(mute.getDrawable()));
        assertTrue(pref.getBoolean("sound", false));
    }

    @Test
    public void shareOffersPlainTextWithSubjectAndBody() {
        SettingActivity activity = launch().get();
        activity.findViewById(R.id.share_btn).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share With", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser carries the real share intent as its EXTRA_INTENT extra; the type, subject
        // and text are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Flashlight", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Flashlight instantly"));
    }

    @Test
    public void toolbarArrowAndBackCloseTheScreen() {
        ActivityController<SettingActivity> controller = launch();
        Toolbar toolbar = controller.get().findViewById(R.id.toolbar);
        // The arrow is checked by resource id, so changing the navigation icon drawable breaks
        // this test.
        assertEquals(R.drawable.ic_arrow_back_white_24dp, icon(toolbar.getNavigationIcon()));
        pressArrow(toolbar);
        assertTrue(controller.get().isFinishing());
        controller.destroy();

        SettingActivity backed = launch().get();
        backed.onBackPressed();
        assertTrue(backed.isFinishing());
    }
}
