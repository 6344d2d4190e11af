/* Stand-in for the mobile ads SDK's InterstitialAdLoadCallback (short name h3.b_2). */
package h3;

import y2.i_2;

public abstract class b_2 {
    public abstract void o(Object ad);

    public abstract void k(i_2 loadAdError);
}
