/* Stand-in for the OneSignal push SDK (short name com.onesignal.n3_2): plain, no server. */
package com.onesignal;

import android.content.Context;

public class n3_2 {
    /** Log levels. */
    public static int f;
    public static int g;

    /** Initializes with the app's context. */
    public static void y(Context context) {
    }

    /** Sets the app id. */
    public static void P(String appId) {
    }

    /** Prompts for the push permission; the handler may be null. */
    public static void G(boolean fallbackToSettings, Object handler) {
    }
}
