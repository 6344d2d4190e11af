package app.wallpapers;

import android.app.WallpaperManager;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/**
 * Work started by DisplayChoiceListener. Kind 3 sets the shown image on the home screen.
 */
public final class HomeScreenWallpaperRunnable implements Runnable {
    public HomeScreenWallpaperRunnable(WallpaperView wallpaperView, int i) {
        this.kind = i;
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 3:
                BothScreensWallpaperRunnable.setWallpaper(view, WallpaperManager.FLAG_SYSTEM, "Wallpaper set successfully on home screen!");
                break;
        }
    }
    public final int kind;
    public final WallpaperView view;
}
