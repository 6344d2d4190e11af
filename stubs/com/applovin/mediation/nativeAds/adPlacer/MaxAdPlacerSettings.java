/* Stand-in for AppLovin MAX's native ad placer settings. */
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacerSettings {
    public final String adUnitId;
    public int repeatingInterval;

    public MaxAdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRepeatingInterval(int repeatingInterval) {
        this.repeatingInterval = repeatingInterval;
    }
}
