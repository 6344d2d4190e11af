/* Stand-in for AppLovin MAX's MaxError type. */
package com.applovin.mediation;

public interface MaxError {
}
