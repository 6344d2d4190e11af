/*
 * Handles the row picked in the display dialog and starts a background thread that applies the
 * wallpaper to the chosen screen or screens. Each branch first shows the interstitial ad if one is
 * loaded, attaches a matching fullscreen callback and shows the progress dialog. Only then does
 * the work begin off the UI thread.
 */
package app.wallpapers;

import android.content.DialogInterface;
import android.util.Log;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

public final class DisplayChoiceListener implements DialogInterface.OnClickListener {
    public final WallpaperView view;

    public DisplayChoiceListener(WallpaperView wallpaperView) {
       view = wallpaperView;
    }

    @Override
    public final void onClick(DialogInterface what, int which) {
        Thread thread = null;
        // The value of which is the row index from ChooseDisplayClickListener's label array, so 0
        // is the home screen row.
        if (which == 0) {
            if (view.interstitialAd != null) {
                view.interstitialAd.show(view);
                // Each branch attaches its own callback class: 0 gets FullscreenAdCallback, 1 gets
                // FullscreenAdCallbackAlt and 2 gets FullscreenAdCallbackSecond, all from
                // WallpaperView.
                view.interstitialAd.setFullScreenContentCallback(new WallpaperView.FullscreenAdCallback(view));
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready at");
            }
            // The dialog is shown on the UI thread before the worker thread exists, so it is
            // already visible when the wallpaper work starts.
            view.progressDialog.show();
            thread = new Thread(new HomeScreenWallpaperRunnable(view));
        } else if (which == 1) {
            if (view.interstitialAd != null) {
                view.interstitialAd.show(view);
                view.interstitialAd.setFullScreenContentCallback(new WallpaperView.FullscreenAdCallbackAlt(view));
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready at");
            }
            view.progressDialog.show();
            thread = new Thread(new LockScreenWallpaperRunnable(view));
        } else if (which == 2) {
            if (view.interstitialAd != null) {
                view.interstitialAd.show(view);
                view.interstitialAd.setFullScreenContentCallback(new WallpaperView.FullscreenAdCallbackSecond(view));
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready at");
            }
            view.progressDialog.show();
            thread = new Thread(new BothScreensWallpaperRunnable(view));
        } else {
            final int i = WallpaperView.ZERO;
        }
        // Only indexes 0 to 2 create a thread. Any other index leaves thread null, and nothing is
        // started.
        if (thread != null) {
            thread.start();
        }
    }
}
