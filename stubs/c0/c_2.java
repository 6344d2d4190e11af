/* Stand-in for androidx.core's ActivityCompat under the short name c0.c_2; it hands on to it. */
package c0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class c_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean e(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
