package androidx.appcompat.widget;

import android.app.WallpaperManager;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

import d5.a_2;

/**
 * Work started by DisplayChoiceListener. Kind 2 sets the shown image on the lock screen.
 */
public final class j2_2 implements Runnable {
    public j2_2(WallpaperView wallpaperView, int i) {
        this.kind = i;
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 2:
                a_2.setWallpaper(view, WallpaperManager.FLAG_LOCK, "Wallpaper set successfully on lock screen!");
                break;
        }
    }
    public final int kind;
    public final WallpaperView view;
}
