/* Stand-in for androidx.core's ContextCompat under the short name d0.a_2; it hands on to it. */
package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
