/*
 * Stand-in for the mobile ads SDK's InterstitialAd (short name h3.a_2). A load answers loaded on
 * the main thread; a shown ad reports showed, then dismissed, to the callback set by then.
 */
package h3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import y2.e_2;

public class a_2 {
    public c_2 callback;

    public static void b(Context context, String adUnitId, e_2 adRequest, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.o(new a_2()));
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.p();
                callback.j();
            }
        });
    }
}
