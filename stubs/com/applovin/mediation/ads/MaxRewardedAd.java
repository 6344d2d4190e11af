/*
 * Stand-in for AppLovin MAX's rewarded ad. A load answers loaded on the main thread and makes it
 * ready; showAd reports displayed, then hidden.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    public final String adUnitId;
    public MaxRewardedAdListener listener;
    public boolean ready;
    public final MaxAd ad = new MaxAd() {
    };

    public MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Returns a new object on every call and ignores the activity, unlike the SDK, which hands
     * back one shared instance per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load succeeds without any network: onAdLoadFailed is never called, and onAdLoaded runs
     * on a later main-looper turn.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows nothing and does not check readiness: it clears ready, then reports displayed and
     * hidden, and never calls onUserRewarded, which the SDK calls for a watched ad.
     */
    public void showAd() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
