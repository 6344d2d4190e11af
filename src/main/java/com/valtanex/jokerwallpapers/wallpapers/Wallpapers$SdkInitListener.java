package com.valtanex.jokerwallpapers.wallpapers;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Called when AppLovin initialization ends. Nothing here waits for it, so the body is empty.
 */
public final class Wallpapers$SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
