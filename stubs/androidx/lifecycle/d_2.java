/* Stand-in for androidx.lifecycle's GeneratedAdapter, named d_2 in the decompiled code. */
package androidx.lifecycle;

public interface d_2 {
    void a(f_2.b_2 event, boolean onAny, o_2 logger);
}
