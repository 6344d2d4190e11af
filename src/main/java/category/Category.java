package category;

import android.graphics.Bitmap;

/**
 * One wallpaper category on the home screen: its name, which Wallpapers loads by, and a cover.
 */
public final class Category {
    public final String name;
    public final Bitmap cover;
    public Category(final String name, final Bitmap cover) {
        this.name = name;
        this.cover = cover;
    }
}
