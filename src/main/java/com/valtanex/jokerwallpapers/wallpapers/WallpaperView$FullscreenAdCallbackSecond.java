package com.valtanex.jokerwallpapers.wallpapers;

import android.util.Log;

import androidx.activity.result.c_2;

import y2.a_2;

/**
 * The callback that onBackPressed attaches to the interstitial. It clears the activity's field on
 * close or on failure.
 */
public final class WallpaperView$FullscreenAdCallbackSecond extends c_2 {
    public final WallpaperView wallpaperView;

    public WallpaperView$FullscreenAdCallbackSecond(WallpaperView wallpaperView) {
        this.wallpaperView = wallpaperView;
    }

    @Override
    public final void j() {
        Log.d("FadeMove", "Ad dismissed fullscreen content.");
        WallpaperView wallpaperView1 = this.wallpaperView;
        // Clearing first means a null check sees no ad until loadInterstitialAd succeeds again.
        wallpaperView1.interstitialAd = null;
        wallpaperView1.loadInterstitialAd();
    }

    @Override
    public final void m(a_2 adError) {
        Log.e("FadeMove", "Ad failed to show fullscreen content.");
        // A failed display leaves the field null, and no new ad is requested.
        this.wallpaperView.interstitialAd = null;
    }

    @Override
    public final void p() {
        Log.d("FadeMove", "Ad showed fullscreen content.");
    }

    @Override
    public final void n() {
        Log.d("FadeMove", "Ad recorded an impression.");
    }

    @Override
    public final void i() {
        Log.d("FadeMove", "Ad was clicked.");
    }
}
