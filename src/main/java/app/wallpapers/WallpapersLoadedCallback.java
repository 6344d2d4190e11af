package app.wallpapers;

import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

/**
 * Callback with no effect: the body only reads Wallpapers.ZERO and discards it.
 */
public final class WallpapersLoadedCallback implements c3.b_2 {
    @Override
    public final void a() {
        int i = Wallpapers.ZERO;
    }
}
