/*
 * Stand-in for the ironSource ad SDK, which no registry here serves. No ad network is reached:
 * every banner load is reported to the banner's listener as failed.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class IronSource {

    public enum AD_UNIT { BANNER }

    /**
     * Empty in this stub, while the real ironSource init starts the SDK for the given app key and
     * ad units.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner.listener != null) {
            banner.listener.onBannerAdLoadFailed(new IronSourceError());
        }
    }

    /** Releases the banner's listener; calling it again on the same banner does nothing more. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.listener = null;
    }
}
