/*
 * Test-only placeholder: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class,
 * which SDK 35 lacks; without it the first use of WallpaperManager throws NoClassDefFoundError.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
