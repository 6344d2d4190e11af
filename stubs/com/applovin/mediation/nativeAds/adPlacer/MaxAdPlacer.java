/* Stand-in for AppLovin MAX's native ad placer: it places no ads. */
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public int adWidth;
    public int adHeight;

    public void setAdSize(int width, int height) {
        adWidth = width;
        adHeight = height;
    }
}
