/*
 * Stand-in for the app-compat action bar that the decompiled code names g.b0, handing on to the
 * platform action bar.
 */
package g;

import android.app.ActionBar;

public class b0 {
    /** Set by the app once it has hidden the bar. */
    public boolean q;
    public final ActionBar platformBar;

    public b0(ActionBar platformBar) {
        this.platformBar = platformBar;
    }

    /** Shows the bar when true, hides it when false. */
    public void g(boolean show) {
        if (show) {
            platformBar.show();
        } else {
            platformBar.hide();
        }
    }
}
