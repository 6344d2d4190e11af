/*
 * Stand-in for the mobile ads SDK's FullScreenContentCallback. Its callbacks keep the short names
 * that the app overrides: i() clicked, j() dismissed, m() failed to show, n() impression, p() showed.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void i() {
    }

    public void j() {
    }

    public void m(AdError adError) {
    }

    public void n() {
    }

    public void p() {
    }
}
