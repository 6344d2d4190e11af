/*
 * Receives the outcome of an interstitial ad load and records it on the shared Wallpapers object.
 * On success, o stores the loaded ad in its interstitialAd field. On failure, k logs the error
 * under the "FadeMove" tag and sets that field to null.
 */
package app.wallpapers;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Wallpapers wallpapers;

    public AdLoadCallback(final Wallpapers wallpapers) {
        this.wallpapers = wallpapers;
    }

    @Override
    public final void o(final Object ad) {
        // The argument is cast to InterstitialAd, so any other type throws ClassCastException
        // before the field is set.
        final InterstitialAd interstitialAd = (InterstitialAd) ad;
        wallpapers.interstitialAd = interstitialAd;
        Log.i("FadeMove", "onAdLoaded");
    }

    @Override
    public final void k(final LoadAdError loadAdError) {
        Log.d("FadeMove", loadAdError.toString());
        // Clearing the field here means a failed load never leaves an ad from an earlier success
        // in place.
        wallpapers.interstitialAd = null;
    }
}
