package com.valtanex.jokerwallpapers;

import android.util.Log;

import y2.i_2;

/**
 * An AdLoadCallback provides callbacks for ad load events and ad failed to load events.
 */
public final class AdLoadCallback extends a3.a_2.a_3 {

    /**
     * Writes results back into the manager. Both outcomes clear isLoadingAd, so loadAd can run
     * again.
     */
    public AdLoadCallback(MyApplication.AppOpenAdManager appOpenAdManager) {
        adManager = appOpenAdManager;
    }

    @Override
    public void o(Object ad) {
        a3.a_2 appOpenAd = (a3.a_2) ad;
        Log.d("AppOpenAdManager","Ad was loaded.");
        adManager.appOpenAd=appOpenAd;
        adManager.isLoadingAd=false;
    }

    @Override
    public void k(i_2 loadAdError) {
        // On failure appOpenAd stays null, so the next ON_START starts a new load.
        Log.d("AppOpenAdManager", loadAdError.b);
        adManager.isLoadingAd=false;
    }

    public final MyApplication.AppOpenAdManager adManager;
}
