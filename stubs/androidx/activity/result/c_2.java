/*
 * Stand-in for the mobile ads SDK's FullScreenContentCallback (short name
 * androidx.activity.result.c_2): i() clicked, j() dismissed, m() failed to show, n() impression,
 * p() showed.
 */
package androidx.activity.result;

import y2.a_2;

public abstract class c_2 {
    public void i() {
    }

    public void j() {
    }

    public void m(a_2 adError) {
    }

    public void n() {
    }

    public void p() {
    }
}
