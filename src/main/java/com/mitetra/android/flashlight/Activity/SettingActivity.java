/*
 * Settings screen with a sound toggle, buttons that open the privacy policy and app list screens,
 * a share action and an IronSource banner footer. initComponents reads the "sound" flag from the
 * private "pref" preferences into the static mute field and sets the matching icon. Each tap on
 * the toggle flips mute, swaps the icon and writes the new value back. prepareView styles the
 * toolbar and loads the banner, which is passed to IronSource.destroyBanner when opening the app
 * list, on the toolbar arrow, on onBackPressed and on onDestroy.
 */
package com.mitetra.android.flashlight.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.mitetra.android.flashlight.R;

public class SettingActivity extends BaseActivity {


    ImageView muteBtn, privacyPolicyBtn, shareBtn;
    RelativeLayout ourAppsBtn;
    /**
     * Static, so this and mute are shared by every SettingActivity instance and outlive it; each
     * call to initComponents reloads both.
     */
    private static SharedPreferences sharedPref;
    SharedPreferences.Editor edit;
    /**
     * true means sound is off and selects the no_sound icon, and the same value is stored under
     * the "sound" key.
     */
    private static boolean mute;
    Toolbar toolbar;
    IronSourceBannerLayout banner;
    FrameLayout mBannerParentLayout;
    public InterstitialListener interstitialListener;
    private final String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";

    private final String FALLBACK_USER_ID = "userId";
    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initComponents() {

        privacyPolicyBtn = findViewById(R.id.privacy_policy_btn);
        ourAppsBtn = findViewById(R.id.our_apps);
        muteBtn = findViewById(R.id.mute_btn);

        shareBtn=findViewById(R.id.share_btn);
        toolbar = findViewById(R.id.toolbar);

        mBannerParentLayout = findViewById(R.id.banner_footer);
        sharedPref=getSharedPreferences("pref",MODE_PRIVATE);
        edit=sharedPref.edit();

        // On first run the key is absent and the default true applies, so the screen starts muted
        // and shows the no_sound icon.
        mute=sharedPref.getBoolean("sound",true);
        Log.e("mute",String.valueOf(mute));
        // This must come after muteBtn is assigned, because updateMuteIcon sets its image.
        updateMuteIcon();



    }

    @Override
    protected void prepareView() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setBackgroundResource(R.color.black);
        toolbar.setTitle(getString(R.string.Setting));
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        BannerAds(SettingActivity.this,mBannerParentLayout);
    }

    /**
     * Chooses the icon from mute alone: true shows no_sound and false shows issound, the same
     * pairs the click handler uses.
     */
    private void updateMuteIcon() {
        if (mute) {
            muteBtn.setImageResource(R.drawable.no_sound);

        } else {
            muteBtn.setImageResource(R.drawable.issound);
        }
    }
    /**
     * Same flow as the banner setup on the app list screen: IronSource is initialised with
     * APP_KEY, a banner is created and added as the container's first child, and a load is
     * requested after the listener is attached. context must be an Activity or the cast throws.
     */
    public void BannerAds(Context context, final FrameLayout bannerContainer) {
        IronSource.init((Activity) context, APP_KEY, IronSource.AD_UNIT.BANNER);

        banner = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(banner, 0, layoutParams);

        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                Log.e("add","load add");
                // Called after a banner ad has been successfully loaded
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                Log.e("add fail","load add fail");
                // A failed load removes the banner and every other child of the footer, leaving no
                // empty ad slot.
                bannerContainer.removeAllViews();
                // Called after a banner has attempted to load an ad but failed.
            }

            @Override
            public void onBannerAdClicked() {
                // Called after a banner has been clicked.
            }

            @Override
            public void onBannerAdScreenPresented() {
                // Called when a banner is about to present a full screen content.
            }

            @Override
            public void onBannerAdScreenDismissed() {
                // Called after a full screen content has been dismissed
            }

            @Override
            public void onBannerAdLeftApplication() {
                // Called when a user would be taken out of the application context.
            }
        });
        IronSource.loadBanner(banner);
    }
    @Override
    protected void setActionListener() {

        muteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inverts mute and stores that same value under "sound". apply writes it
                // in the background without blocking the click, and the next initComponents reads
                // it back.
                if (mute) {
                    mute = false;
                    muteBtn.setImageResource(R.drawable.issound);
                    edit.putBoolean("sound", false);
                    edit.apply();
                    Log.e("muteBtn", String.valueOf(mute));

                } else {
                    mute = true;
                    muteBtn.setImageResource(R.drawable.no_sound);
                    edit.putBoolean("sound",true);
                    edit.apply();

                }

            }
        });


        privacyPolicyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

        ourAppsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, OurAppActivity.class);
                startActivity(intent);
                // OurAppActivity creates and loads its own banner in prepareView, so this banner
                // is not carried across to it.
                IronSource.destroyBanner(banner);
            }
        });
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or launching the share is only printed; the screen
                // stays as it is.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String shareBody = "Flashlight instantly  turns your device into the brightest led flash light & strongest torch light.\n" + "https://play.google.com/store/apps/details?id=com.mitetra.android.flashlight";
                    String shareSubject = "Flashlight";
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // The chooser asks the user to pick a target app each time, under the title
                    // "Share With".
                    startActivity(Intent.createChooser(sendIntent, "Share With"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen from the toolbar arrow and releases the banner.
                finish();
                IronSource.destroyBanner(banner);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner that BannerAds created when the activity is torn down.
        IronSource.destroyBanner(banner);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        IronSource.destroyBanner(banner);
    }
}
