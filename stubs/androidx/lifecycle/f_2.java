/*
 * Stand-in for androidx.lifecycle's Lifecycle and its registry, named f_2 in the decompiled code:
 * it keeps the observers and dispatches events to each through its generated adapter.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    /** The lifecycle events. */
    public enum b_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final List<d_2> adapters = new ArrayList<>();

    /** Adds an observer through its generated adapter, the class <observer's class>_LifecycleAdapter. */
    public void a(i_2 observer) {
        try {
            Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((d_2) adapterClass.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), e);
        }
    }

    /** Sends the event to every adapter, with a fresh call logger for this dispatch. */
    public void dispatch(b_2 event) {
        o_2 logger = new o_2();
        for (d_2 adapter : adapters) {
            adapter.a(event, false, logger);
        }
    }
}
