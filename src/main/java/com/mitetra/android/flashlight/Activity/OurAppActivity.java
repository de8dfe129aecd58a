/*
 * Shows a scrolling list of eight apps, each with a name, description and image, with an
 * IronSource banner ad in a footer container. initComponents looks up the toolbar, list and footer
 * views and binds an AppAdapter to the list that getData builds. prepareView then installs the
 * toolbar and calls BannerAds, so it needs mBannerParentLayout and toolbar to be assigned first.
 * The banner field is shared: BannerAds creates it, and the toolbar back arrow, onBackPressed and
 * onDestroy each pass it to IronSource.destroyBanner.
 */
package com.mitetra.android.flashlight.Activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.mitetra.android.flashlight.Adapter.AppAdapter;
import com.mitetra.android.flashlight.Model.AppInfo;
import com.mitetra.android.flashlight.R;
import com.mitetra.android.flashlight.Utils.AdManager;

import java.util.ArrayList;
import java.util.List;

public class OurAppActivity extends BaseActivity {


    Toolbar toolbar;

    AppAdapter appAdapter;
    RecyclerView recyclerView;
    /**
     * Assigned only in BannerAds, so it stays null until prepareView has run.
     */
    IronSourceBannerLayout banner;
    FrameLayout mBannerParentLayout;
    public InterstitialListener interstitialListener;
    private final String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";

    private final String FALLBACK_USER_ID = "userId";
    private AdManager adManager;

    @Override
    protected void initComponents() {

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.our_apps_recyclerview);
        mBannerParentLayout = findViewById(R.id.banner_footer);

        // A LinearLayoutManager built with only a context lays items out vertically, one app per
        // row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        appAdapter = new AppAdapter(OurAppActivity.this, getData());
        recyclerView.setAdapter(appAdapter);
    }

    /**
     * Builds the list from three parallel arrays that match by index, so name[i], description[i]
     * and images_id[i] together describe one app; keep their order in step when adding or removing
     * an app.
     */
    private List<AppInfo> getData() {
        List<AppInfo> data = new ArrayList<>();
        // name, description, image
        String name[] = {
                "Call Assistant - Fake Call",
                "SMS Forwarder",
                "All In One Messenger",
                "Charging Notifier",
                "Free Stickers",
                "Fuel Price",
                "Example Heritage Society Information",
                "Holi SMS"
        };
        String description[] = {
                "Call Assistant - Fake Call helps you to schedule a call at your preferred time/day. You can also schedule a quick call in case of urgency.",
                "SMS Forwarder enables to automatically forward incoming messages to any phone number. All you need to do is configure the app to check for keyword in message, who's the sender and who would you like to forward them to.",
                "All In One Messenger is here to replace all your social and entertainment apps. Access all application from a single application.",
                "Charging notifier is easy to use utility that will save you a whole lot of hassle and money of getting new battery due to overcharged dead battery. Simply configure your minimum and maximum charge percentage and notification tone. Be worry free. Charging notifier will notify you as soon as it reaches the desired battery charging.",
                "Picture can speak a thousand words. Custom designed awesome stickers containing expressions, chat words and, text stickers for chat, that are designed to create a lot more funnier experience and change your daily chat to happening art.",
                "You can track Petrol and Diesel prices state and citywise. Your preference for location is saved automatically so you don’t have to select it everytime.",
                "This is the official app for information on Example Heritage Society.",
                "Wish your near and dear ones a very Happy Holi with Holi SMS.Send wishes in Hindi and English both languages."
        };

        int images_id[] = {
                R.drawable.fakecallme,
                R.drawable.sms_forwader,
                R.drawable.all_in_one_messenger,
                R.drawable.charging,
                R.drawable.free_sticker,
                R.drawable.fuel,
                R.drawable.kti,
                R.drawable.holi

        };

        // The loop stops at the shortest array. If one array grows to nine entries while another
        // keeps eight, only eight items are built and the ninth entry is silently dropped.
        for (int i = 0; i < name.length && i < description.length && i < images_id.length; i++) {
            AppInfo current = new AppInfo();
            current.name = name[i];
            current.description = description[i];
            current.image = images_id[i];
            data.add(current);
        }

        return data;

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_our_app;
    }

    @Override
    protected void prepareView() {
        // toolbar is assigned in initComponents; if that has not run, this line and the next throw
        // a NullPointerException.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        BannerAds(OurAppActivity.this,mBannerParentLayout);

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

    @Override
    protected void setActionListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases the banner before finish closes the screen from the toolbar arrow.
                IronSource.destroyBanner(banner);
                finish();
            }
        });
    }

    /**
     * Initialises IronSource for banners with APP_KEY, creates a standard-size banner, inserts it
     * as the first child of bannerContainer, attaches a listener and requests an ad. context is
     * cast to Activity, so passing a non-Activity context throws ClassCastException.
     */
    public void BannerAds(Context context, final FrameLayout bannerContainer) {
        IronSource.init((Activity) context, APP_KEY, IronSource.AD_UNIT.BANNER);

        banner = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);
        // Full width, with the height taken from the banner's own content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Index 0 puts the banner first among the container's children, so in a FrameLayout any
        // later child is drawn over it.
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
                // Removes the banner and every other child of the container, so a failed load
                // leaves no empty ad slot in the footer.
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
        // The load is requested only after the listener is attached, so both the success and the
        // failure callbacks can reach it.
        IronSource.loadBanner(banner);
    }
}
