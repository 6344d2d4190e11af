package com.valtanex.jokerwallpapers.wallpapers;

import android.util.Log;

import y2.a_2;

/**
 * Full-screen callbacks for the WallpaperView interstitial. The field is cleared on close or on
 * failure, so the null check before showing stays accurate.
 */
public final class WallpaperView$FullscreenAdCallback extends androidx.activity.result.c_2 {
    public final WallpaperView wallpaperView;

    public WallpaperView$FullscreenAdCallback(WallpaperView wallpaperView) {
        this.wallpaperView = wallpaperView;
    }

    @Override
    public final void j() {
        Log.d("FadeMove", "Ad dismissed fullscreen content.");
        WallpaperView wallpaperView1 = this.wallpaperView;
        // Cleared before reloading so the finished ad is not offered again. The reload sets the
        // field on success.
        wallpaperView1.interstitialAd = null;
        wallpaperView1.loadInterstitialAd();
    }

    @Override
    public final void m(a_2 adError) {
        Log.e("FadeMove", "Ad failed to show fullscreen content.");
        // A failure only clears the field and does not request a new ad.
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
