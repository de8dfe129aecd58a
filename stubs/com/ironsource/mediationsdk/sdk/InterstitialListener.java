/* Stand-in for the ironSource ad SDK: the activities hold a field of this type and call nothing on it. */
package com.ironsource.mediationsdk.sdk;

/**
 * Declares no methods in this stub, unlike the real listener, which has the interstitial ad
 * callbacks.
 */
public interface InterstitialListener {
}
