/* Stand-in for AppLovin MAX's MaxReward type. */
package com.applovin.mediation;

public interface MaxReward {
}
