/*
 * Handles the full-screen app open ad that onMoveToForeground shows. Two handlers discard the used
 * ad, clear isShowingAd and ask the manager for a fresh one, and the third only logs.
 */
package com.valtanex.jokerwallpapers;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An AdShowCallback provides callbacks for ad show events.
 */
public final class AdShowCallback extends FullScreenContentCallback {

    public AdShowCallback(MyApplication.AppOpenAdManager appOpenAdManager) {
        adManager = appOpenAdManager;
    }

    @Override
    public void j() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        adManager.appOpenAd = null;
        adManager.isShowingAd=false;

        // appOpenAd must be null before this call, or loadAd returns without sending a request.
        adManager.loadAd(adManager.application);
    }

    @Override
    public void m(AdError adError) {
        Log.d("AppOpenAdManager", adError.getMessage());
        adManager.appOpenAd = null;
        adManager.isShowingAd=false;
        adManager.loadAd(adManager.application);
    }

    @Override
    public void p() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }

    public final MyApplication.AppOpenAdManager adManager;
}
