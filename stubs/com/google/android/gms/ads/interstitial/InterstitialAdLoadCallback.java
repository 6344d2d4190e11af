/*
 * Stand-in for the mobile ads SDK's InterstitialAdLoadCallback. Its callbacks keep the short names
 * that the app overrides: o() loaded, k() failed to load.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void o(Object ad);

    public abstract void k(LoadAdError loadAdError);
}
