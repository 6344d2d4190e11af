/* Stand-in for the OneSignal push SDK: plain, no server. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /** Log levels, from 1 (none) to 7 (verbose). */
    public static int logCatLevel;
    public static int visualLogLevel;

    /** Initializes with the app's context. */
    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    /** Prompts for the push permission; the handler may be null. */
    public static void promptForPushNotifications(boolean fallbackToSettings, Object handler) {
    }
}
