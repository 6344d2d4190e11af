package app.wallpapers;

import android.app.WallpaperManager;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/**
 * Work started by DisplayChoiceListener: sets the shown image on the home screen.
 */
public final class HomeScreenWallpaperRunnable implements Runnable {
    public HomeScreenWallpaperRunnable(WallpaperView wallpaperView) {
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        BothScreensWallpaperRunnable.setWallpaper(view, WallpaperManager.FLAG_SYSTEM, "Wallpaper set successfully on home screen!");
    }
    public final WallpaperView view;
}
