/*
 * Pairs an asset file name with its decoded bitmap; both fields are final and set once in the
 * constructor.
 */
package app.wallpapers;

import android.graphics.Bitmap;

public final class WallpaperItem {
    public final String fileName;
    public final Bitmap bitmap;
    public WallpaperItem(final String fileName, final Bitmap bitmap) {
        this.fileName = fileName;
        this.bitmap = bitmap;
    }
}
