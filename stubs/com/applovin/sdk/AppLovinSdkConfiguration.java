/* Stand-in for AppLovin's SDK configuration: this stand-in has none. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
