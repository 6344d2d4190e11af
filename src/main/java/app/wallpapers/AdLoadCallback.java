package app.wallpapers;

import android.util.Log;

import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

public final class AdLoadCallback extends h3.b_2 {
    public final Wallpapers wallpapers;

    public AdLoadCallback(final Wallpapers wallpapers) {
        this.wallpapers = wallpapers;
    }

    @Override
    public final void o(final Object ad) {
        // The argument is cast to h3.a_2, so any other type throws ClassCastException before the
        // field is set.
        final h3.a_2 interstitialAd = (h3.a_2) ad;
        wallpapers.interstitialAd = interstitialAd;
        Log.i("FadeMove", "onAdLoaded");
    }

    @Override
    public final void k(final y2.i_2 loadAdError) {
        Log.d("FadeMove", loadAdError.toString());
        // The field is reset to null so no earlier value survives after k.
        wallpapers.interstitialAd = null;
    }
}
