/*
 * Stand-in for lifecycle-process's ProcessLifecycleOwner, whose start-up provider and one state
 * per process don't fit Robolectric's new Application for each test. It counts the application's
 * started activities: the first start moves its lifecycle to STARTED, the last stop back to
 * CREATED. A new Application starts with a new lifecycle.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    public Application application;
    public LifecycleRegistry registry;
    public int startedCount;

    public static LifecycleOwner get() {
        Application app = ActivityThread.currentApplication();
        if (app != instance.application) {
            instance.application = app;
            instance.startedCount = 0;
            instance.registry = new LifecycleRegistry(instance);
            instance.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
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
