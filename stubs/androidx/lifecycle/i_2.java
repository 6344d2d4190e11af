/* Stand-in for androidx.lifecycle's LifecycleObserver marker, named i_2 in the decompiled code. */
package androidx.lifecycle;

public interface i_2 {
}
