package app.wallpapers;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/**
 * Callback with no effect: the body only reads WallpaperView.ZERO and discards it.
 */
public final class LoadedCallback implements c3.b_2 {
    @Override
    public final void a() {
        int i = WallpaperView.ZERO;
    }
}
