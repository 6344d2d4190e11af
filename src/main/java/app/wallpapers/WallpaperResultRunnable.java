/*
 * Runnable with two modes chosen by kind: 0 reloads the rewarded ad, and any other value dismisses
 * the progress dialog and shows a toast saying the wallpaper was set on both screens.
 */
package app.wallpapers;

import android.widget.Toast;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

public final class WallpaperResultRunnable implements Runnable {
    public WallpaperResultRunnable(WallpaperView wallpaperView, int i) {
        this.kind = i;
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Only kind 0 reloads the ad; the toast and dialog steps are skipped.
                view.rewardedAd.loadAd();
                break;
            default:
                WallpaperView wallpaperView = view;
                wallpaperView.progressDialog.dismiss();
                // The text refers to both screens, whatever the screen choice was.
                Toast.makeText(wallpaperView, "Wallpaper set successfully on both screens!", 0).show();
                break;
        }
    }
    public final int kind;
    public final WallpaperView view;
}
