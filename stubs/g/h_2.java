/*
 * Stand-in for the app-compat activity base that the decompiled code names g.h_2: a platform
 * Activity plus s(), its action bar.
 */
package g;

import android.app.ActionBar;
import android.app.Activity;

public class h_2 extends Activity {
    private b0 actionBar;

    /** The window's action bar, or null when the window has none. */
    public b0 s() {
        ActionBar platformBar = getActionBar();
        if (actionBar == null && platformBar != null) {
            actionBar = new b0(platformBar);
        }
        return actionBar;
    }
}
