/* Stand-in for the mobile ads SDK's MobileAds: initialization answers at once, on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c3.b_2;

public class MobileAds {
    /** The one-argument listener form; the status is this stand-in's plain object. */
    public interface StatusListener {
        void a(Object initializationStatus);
    }

    public static void a(Context context, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }

    public static void a(Context context, StatusListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new Object()));
    }
}
