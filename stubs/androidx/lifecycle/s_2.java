/*
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner, named s_2 in the decompiled code. It
 * counts the process's started activities itself, so it needs no ContentProvider to start: when
 * the first activity starts, and again after all had stopped, ON_START goes to h's observers.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class s_2 implements Application.ActivityLifecycleCallbacks {
    public static final s_2 k = new s_2();

    public final f_2 h = new f_2() {
        @Override
        public void a(i_2 observer) {
            attach(ActivityThread.currentApplication());
            super.a(observer);
        }
    };
    public Application application;
    public int startedCount;

    /** A process has one application; a new one (as between Robolectric tests) starts afresh. */
    public void attach(Application app) {
        if (app != application) {
            application = app;
            startedCount = 0;
            h.adapters.clear();
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            h.dispatch(f_2.b_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
