package com.valtanex.jokerwallpapers.wallpapers;

import android.util.Log;

import y2.a_2;

/**
 * Same handling as FullscreenAdCallback. The interstitial field is cleared on close or on failure,
 * so a used ad is not offered again.
 */
public final class WallpaperView$FullscreenAdCallbackAlt extends androidx.activity.result.c_2 {
    public final WallpaperView wallpaperView;

    public WallpaperView$FullscreenAdCallbackAlt(WallpaperView wallpaperView) {
        this.wallpaperView = wallpaperView;
    }

    @Override
    public final void j() {
        Log.d("FadeMove", "Ad dismissed fullscreen content.");
        WallpaperView wallpaperView1 = this.wallpaperView;
        // Cleared first. loadInterstitialAd fills the field again only if the new load succeeds.
        wallpaperView1.interstitialAd = null;
        wallpaperView1.loadInterstitialAd();
    }

    @Override
    public final void m(a_2 adError) {
        Log.e("FadeMove", "Ad failed to show fullscreen content.");
        // No reload happens after a failed display.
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
