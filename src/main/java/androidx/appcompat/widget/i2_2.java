package androidx.appcompat.widget;

import android.app.WallpaperManager;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

import d5.a_2;

/**
 * Work started by DisplayChoiceListener. Kind 3 sets the shown image on the home screen.
 */
public final class i2_2 implements Runnable {
    public i2_2(WallpaperView wallpaperView, int i) {
        this.kind = i;
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 3:
                a_2.setWallpaper(view, WallpaperManager.FLAG_SYSTEM, "Wallpaper set successfully on home screen!");
                break;
        }
    }
    public final int kind;
    public final WallpaperView view;
}
