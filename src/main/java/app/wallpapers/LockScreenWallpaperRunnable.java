package app.wallpapers;

import android.app.WallpaperManager;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/**
 * Work started by DisplayChoiceListener. Kind 2 sets the shown image on the lock screen.
 */
public final class LockScreenWallpaperRunnable implements Runnable {
    public LockScreenWallpaperRunnable(WallpaperView wallpaperView, int i) {
        this.kind = i;
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 2:
                BothScreensWallpaperRunnable.setWallpaper(view, WallpaperManager.FLAG_LOCK, "Wallpaper set successfully on lock screen!");
                break;
        }
    }
    public final int kind;
    public final WallpaperView view;
}
