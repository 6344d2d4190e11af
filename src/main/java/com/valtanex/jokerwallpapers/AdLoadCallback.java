/*
 * Receives the result of the app open ad request that AppOpenAdManager.loadAd makes, and writes it
 * back into that manager's shared fields.
 */
package com.valtanex.jokerwallpapers;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * An AdLoadCallback provides callbacks for ad load events and ad failed to load events.
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public AdLoadCallback(MyApplication.AppOpenAdManager appOpenAdManager) {
        adManager = appOpenAdManager;
    }

    @Override
    public void o(Object ad) {
        // Storing the ad makes later loadAd calls return early until a show callback clears
        // appOpenAd.
        AppOpenAd appOpenAd = (AppOpenAd) ad;
        Log.d("AppOpenAdManager","Ad was loaded.");
        adManager.appOpenAd=appOpenAd;
        adManager.isLoadingAd=false;
    }

    @Override
    public void k(LoadAdError loadAdError) {
        Log.d("AppOpenAdManager", loadAdError.getMessage());
        // No ad is kept on error, so clearing the flag lets the next loadAd call request again.
        adManager.isLoadingAd=false;
    }

    public final MyApplication.AppOpenAdManager adManager;
}
