/*
 * Stand-in for the mobile ads SDK's AppOpenAd and its load callback, whose callbacks keep the
 * short names that the app overrides: o() loaded, k() failed to load. A load answers loaded on
 * the main thread; a shown ad reports showed, then dismissed.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public FullScreenContentCallback callback;
    public Activity shownOver;

    public static abstract class AppOpenAdLoadCallback {
        public abstract void o(Object ad);

        public abstract void k(LoadAdError loadAdError);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.o(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownOver = activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.p();
                callback.j();
            }
        });
    }
}
