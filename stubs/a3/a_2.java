/*
 * Stand-in for the mobile ads SDK's AppOpenAd (short name a3.a_2) and its load callback a_3. A
 * load answers loaded on the main thread; a shown ad reports showed, then dismissed.
 */
package a3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import y2.e_2;
import y2.i_2;

public class a_2 {
    public c_2 callback;
    public Activity shownOver;

    public static abstract class a_3 {
        public abstract void o(Object ad);

        public abstract void k(i_2 loadAdError);
    }

    public static void b(Context context, String adUnitId, e_2 adRequest, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.o(new a_2()));
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        shownOver = activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.p();
                callback.j();
            }
        });
    }
}
