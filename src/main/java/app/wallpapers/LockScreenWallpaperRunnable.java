package app.wallpapers;

import android.app.WallpaperManager;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/**
 * Work started by DisplayChoiceListener: sets the shown image on the lock screen.
 */
public final class LockScreenWallpaperRunnable implements Runnable {
    public LockScreenWallpaperRunnable(WallpaperView wallpaperView) {
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        BothScreensWallpaperRunnable.setWallpaper(view, WallpaperManager.FLAG_LOCK, "Wallpaper set successfully on lock screen!");
    }
    public final WallpaperView view;
}
