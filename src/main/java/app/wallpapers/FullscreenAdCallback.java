/*
 * Reacts to fullscreen ad events by logging them. Two of the events also clear the activity's
 * interstitialAd reference, so an ad that has been used is not shown a second time.
 */
package app.wallpapers;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

public final class FullscreenAdCallback extends FullScreenContentCallback {
    public final WallpaperView view;

    public FullscreenAdCallback(WallpaperView wallpaperView) {
        view = wallpaperView;
    }
    @Override
    public final void i() {
        Log.d("FadeMove", "Ad was clicked.");
    }

    @Override
    public final void j() {
        Log.d("FadeMove", "Ad dismissed fullscreen content.");
        // The used ad is dropped and a new one is requested, so a later save or set can show
        // another ad.
        view.interstitialAd = null;
        view.loadInterstitialAd();
    }

    @Override
    public final void m(AdError adError) {
        Log.e("FadeMove", "Ad failed to show fullscreen content.");
        // Here no reload follows, so interstitialAd stays null and later taps log "wasn't ready"
        // until something else loads an ad.
        view.interstitialAd = null;
    }
    @Override
    public final void n() {
        Log.d("FadeMove", "Ad recorded an impression.");
    }
    @Override
    public final void p() {
        Log.d("FadeMove", "Ad showed fullscreen content.");
    }
}
