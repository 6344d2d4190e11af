/* Stand-in for AppLovin MAX's MaxAd type. */
package com.applovin.mediation;

public interface MaxAd {
}
