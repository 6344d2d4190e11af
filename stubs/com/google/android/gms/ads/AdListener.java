/*
 * Stand-in for the mobile ads SDK's banner AdListener. Its callbacks keep the short names that the
 * app overrides: j() is loaded and b() failed to load; the app leaves V(), a(), f() and l(), the
 * other banner events, empty.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void V() {
    }

    public void a() {
    }

    public void b(LoadAdError loadAdError) {
    }

    public void f() {
    }

    public void j() {
    }

    public void l() {
    }
}
