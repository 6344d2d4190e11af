/*
 * Fills the Wallpapers object's wallpaperList with images decoded from the app's assets for one of
 * three category names. It then hands a ShowWallpapersRunnable, built from the same Wallpapers and
 * progress dialog, to runOnUiThread. The constructor only stores its four arguments, and all work
 * happens in run. Each category maps to a fixed block of sixteen JPEG assets named
 * wallpaper<N>.jpg, with N in 1–16, 17–32 or 33–48. The WallpaperItems built here are the ones
 * WallpaperAdapter displays, and WallpaperClickListener forwards their file names.
 */
package app.wallpapers;

import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

import java.io.IOException;

/**
 * Decodes the bundled wallpapers of one category into the activity's list,
 * then finishes up on the UI thread.
 */
public final class WallpaperLoader implements Runnable {
    /**
     * Receives the decoded items in its wallpaperList. It is also the object whose runOnUiThread
     * carries the final step.
     */
    public final Wallpapers wallpapers;
    /**
     * Compared in run by exact, case-sensitive match against three literal names. Any other value
     * loads nothing. A null value makes the String switch throw NullPointerException, which the
     * IOException handler does not catch.
     */
    public final String category;
    /**
     * Source of every image; each name passed to open must exist among the assets, or an
     * IOException ends the run.
     */
    public final AssetManager assets;
    /**
     * Not used by this class beyond being forwarded to ShowWallpapersRunnable.
     */
    public final ProgressDialog progressDialog;
    public WallpaperLoader(final Wallpapers wallpapers, final String category, final AssetManager assets, final ProgressDialog progressDialog) {
        this.wallpapers = wallpapers;
        this.category = category;
        this.assets = assets;
        this.progressDialog = progressDialog;
    }
    /**
     * Decoding happens on whichever thread calls run, and only the final step moves to the UI
     * thread. runOnUiThread executes it at once if the caller is already on that thread, and posts
     * it otherwise.
     */
    @Override
    public final void run() {
        // A single try covers every open and the final post. The first asset that fails to open
        // therefore abandons both the rest of the case and the UI-thread step.
        try {
            // Each case first decodes all sixteen bitmaps and only then adds items. For example,
            // if wallpaper9.jpg cannot be opened, wallpaper1 to 8 are already decoded, but none of
            // the sixteen reaches the list, because the first add comes after the last decode. A
            // category that matches no case adds nothing, yet ShowWallpapersRunnable is still
            // posted.
            switch (category) {
                // "New Wallpapers" maps to wallpaper1.jpg through wallpaper16.jpg.
                case "New Wallpapers":
                    // decodeStream returns null when the data cannot be decoded as an image, and
                    // that null is stored in the item as its bitmap without any check.
                    final Bitmap wallpaper1 = BitmapFactory.decodeStream(assets.open("wallpaper1.jpg"));
                    final Bitmap wallpaper2 = BitmapFactory.decodeStream(assets.open("wallpaper2.jpg"));
                    final Bitmap wallpaper3 = BitmapFactory.decodeStream(assets.open("wallpaper3.jpg"));
                    final Bitmap wallpaper4 = BitmapFactory.decodeStream(assets.open("wallpaper4.jpg"));
                    final Bitmap wallpaper5 = BitmapFactory.decodeStream(assets.open("wallpaper5.jpg"));
                    final Bitmap wallpaper6 = BitmapFactory.decodeStream(assets.open("wallpaper6.jpg"));
                    final Bitmap wallpaper7 = BitmapFactory.decodeStream(assets.open("wallpaper7.jpg"));
                    final Bitmap wallpaper8 = BitmapFactory.decodeStream(assets.open("wallpaper8.jpg"));
                    final Bitmap wallpaper9 = BitmapFactory.decodeStream(assets.open("wallpaper9.jpg"));
                    final Bitmap wallpaper10 = BitmapFactory.decodeStream(assets.open("wallpaper10.jpg"));
                    final Bitmap wallpaper11 = BitmapFactory.decodeStream(assets.open("wallpaper11.jpg"));
                    final Bitmap wallpaper12 = BitmapFactory.decodeStream(assets.open("wallpaper12.jpg"));
                    final Bitmap wallpaper13 = BitmapFactory.decodeStream(assets.open("wallpaper13.jpg"));
                    final Bitmap wallpaper14 = BitmapFactory.decodeStream(assets.open("wallpaper14.jpg"));
                    final Bitmap wallpaper15 = BitmapFactory.decodeStream(assets.open("wallpaper15.jpg"));
                    final Bitmap wallpaper16 = BitmapFactory.decodeStream(assets.open("wallpaper16.jpg"));
                    // Items are appended in numeric order, so with an empty list beforehand,
                    // position 0 holds wallpaper1.jpg and position 15 holds wallpaper16.jpg. The
                    // list is not cleared in run, so running the same category twice leaves
                    // thirty-two items, with each name appearing twice.
                    final WallpaperItem item1 = new WallpaperItem("wallpaper1.jpg", wallpaper1);
                    // Each item's file name is the same string that was opened above, since that
                    // name, not the bitmap, is what a tap later passes on.
                    wallpapers.wallpaperList.add(item1);
                    final WallpaperItem item2 = new WallpaperItem("wallpaper2.jpg", wallpaper2);
                    wallpapers.wallpaperList.add(item2);
                    final WallpaperItem item3 = new WallpaperItem("wallpaper3.jpg", wallpaper3);
                    wallpapers.wallpaperList.add(item3);
                    final WallpaperItem item4 = new WallpaperItem("wallpaper4.jpg", wallpaper4);
                    wallpapers.wallpaperList.add(item4);
                    final WallpaperItem item5 = new WallpaperItem("wallpaper5.jpg", wallpaper5);
                    wallpapers.wallpaperList.add(item5);
                    final WallpaperItem item6 = new WallpaperItem("wallpaper6.jpg", wallpaper6);
                    wallpapers.wallpaperList.add(item6);
                    final WallpaperItem item7 = new WallpaperItem("wallpaper7.jpg", wallpaper7);
                    wallpapers.wallpaperList.add(item7);
                    final WallpaperItem item8 = new WallpaperItem("wallpaper8.jpg", wallpaper8);
                    wallpapers.wallpaperList.add(item8);
                    final WallpaperItem item9 = new WallpaperItem("wallpaper9.jpg", wallpaper9);
                    wallpapers.wallpaperList.add(item9);
                    final WallpaperItem item10 = new WallpaperItem("wallpaper10.jpg", wallpaper10);
                    wallpapers.wallpaperList.add(item10);
                    final WallpaperItem item11 = new WallpaperItem("wallpaper11.jpg", wallpaper11);
                    wallpapers.wallpaperList.add(item11);
                    final WallpaperItem item12 = new WallpaperItem("wallpaper12.jpg", wallpaper12);
                    wallpapers.wallpaperList.add(item12);
                    final WallpaperItem item13 = new WallpaperItem("wallpaper13.jpg", wallpaper13);
                    wallpapers.wallpaperList.add(item13);
                    final WallpaperItem item14 = new WallpaperItem("wallpaper14.jpg", wallpaper14);
                    wallpapers.wallpaperList.add(item14);
                    final WallpaperItem item15 = new WallpaperItem("wallpaper15.jpg", wallpaper15);
                    wallpapers.wallpaperList.add(item15);
                    final WallpaperItem item16 = new WallpaperItem("wallpaper16.jpg", wallpaper16);
                    wallpapers.wallpaperList.add(item16);
                    // The break confines a run to one block of sixteen, so a single run never
                    // loads more than one category.
                    break;
                // "Trending Wallpapers" covers wallpaper17.jpg through wallpaper32.jpg. These land
                // at positions 0 to 15 if the list started empty, or after any items already
                // there.
                case "Trending Wallpapers":
                    final Bitmap wallpaper17 = BitmapFactory.decodeStream(assets.open("wallpaper17.jpg"));
                    final Bitmap wallpaper18 = BitmapFactory.decodeStream(assets.open("wallpaper18.jpg"));
                    final Bitmap wallpaper19 = BitmapFactory.decodeStream(assets.open("wallpaper19.jpg"));
                    final Bitmap wallpaper20 = BitmapFactory.decodeStream(assets.open("wallpaper20.jpg"));
                    final Bitmap wallpaper21 = BitmapFactory.decodeStream(assets.open("wallpaper21.jpg"));
                    final Bitmap wallpaper22 = BitmapFactory.decodeStream(assets.open("wallpaper22.jpg"));
                    final Bitmap wallpaper23 = BitmapFactory.decodeStream(assets.open("wallpaper23.jpg"));
                    final Bitmap wallpaper24 = BitmapFactory.decodeStream(assets.open("wallpaper24.jpg"));
                    final Bitmap wallpaper25 = BitmapFactory.decodeStream(assets.open("wallpaper25.jpg"));
                    final Bitmap wallpaper26 = BitmapFactory.decodeStream(assets.open("wallpaper26.jpg"));
                    final Bitmap wallpaper27 = BitmapFactory.decodeStream(assets.open("wallpaper27.jpg"));
                    final Bitmap wallpaper28 = BitmapFactory.decodeStream(assets.open("wallpaper28.jpg"));
                    final Bitmap wallpaper29 = BitmapFactory.decodeStream(assets.open("wallpaper29.jpg"));
                    final Bitmap wallpaper30 = BitmapFactory.decodeStream(assets.open("wallpaper30.jpg"));
                    final Bitmap wallpaper31 = BitmapFactory.decodeStream(assets.open("wallpaper31.jpg"));
                    final Bitmap wallpaper32 = BitmapFactory.decodeStream(assets.open("wallpaper32.jpg"));
                    // Same order rule as the first case: wallpaper17.jpg is appended first and
                    // wallpaper32.jpg last.
                    final WallpaperItem item17 = new WallpaperItem("wallpaper17.jpg", wallpaper17);
                    wallpapers.wallpaperList.add(item17);
                    final WallpaperItem item18 = new WallpaperItem("wallpaper18.jpg", wallpaper18);
                    wallpapers.wallpaperList.add(item18);
                    final WallpaperItem item19 = new WallpaperItem("wallpaper19.jpg", wallpaper19);
                    wallpapers.wallpaperList.add(item19);
                    final WallpaperItem item20 = new WallpaperItem("wallpaper20.jpg", wallpaper20);
                    wallpapers.wallpaperList.add(item20);
                    final WallpaperItem item21 = new WallpaperItem("wallpaper21.jpg", wallpaper21);
                    wallpapers.wallpaperList.add(item21);
                    final WallpaperItem item22 = new WallpaperItem("wallpaper22.jpg", wallpaper22);
                    wallpapers.wallpaperList.add(item22);
                    final WallpaperItem item23 = new WallpaperItem("wallpaper23.jpg", wallpaper23);
                    wallpapers.wallpaperList.add(item23);
                    final WallpaperItem item24 = new WallpaperItem("wallpaper24.jpg", wallpaper24);
                    wallpapers.wallpaperList.add(item24);
                    final WallpaperItem item25 = new WallpaperItem("wallpaper25.jpg", wallpaper25);
                    wallpapers.wallpaperList.add(item25);
                    final WallpaperItem item26 = new WallpaperItem("wallpaper26.jpg", wallpaper26);
                    wallpapers.wallpaperList.add(item26);
                    final WallpaperItem item27 = new WallpaperItem("wallpaper27.jpg", wallpaper27);
                    wallpapers.wallpaperList.add(item27);
                    final WallpaperItem item28 = new WallpaperItem("wallpaper28.jpg", wallpaper28);
                    wallpapers.wallpaperList.add(item28);
                    final WallpaperItem item29 = new WallpaperItem("wallpaper29.jpg", wallpaper29);
                    wallpapers.wallpaperList.add(item29);
                    final WallpaperItem item30 = new WallpaperItem("wallpaper30.jpg", wallpaper30);
                    wallpapers.wallpaperList.add(item30);
                    final WallpaperItem item31 = new WallpaperItem("wallpaper31.jpg", wallpaper31);
                    wallpapers.wallpaperList.add(item31);
                    final WallpaperItem item32 = new WallpaperItem("wallpaper32.jpg", wallpaper32);
                    wallpapers.wallpaperList.add(item32);
                    break;
                // "Best Wallpapers" covers wallpaper33.jpg through wallpaper48.jpg. As the last
                // case it needs no break and simply leaves the switch.
                case "Best Wallpapers":
                    final Bitmap wallpaper33 = BitmapFactory.decodeStream(assets.open("wallpaper33.jpg"));
                    final Bitmap wallpaper34 = BitmapFactory.decodeStream(assets.open("wallpaper34.jpg"));
                    final Bitmap wallpaper35 = BitmapFactory.decodeStream(assets.open("wallpaper35.jpg"));
                    final Bitmap wallpaper36 = BitmapFactory.decodeStream(assets.open("wallpaper36.jpg"));
                    final Bitmap wallpaper37 = BitmapFactory.decodeStream(assets.open("wallpaper37.jpg"));
                    final Bitmap wallpaper38 = BitmapFactory.decodeStream(assets.open("wallpaper38.jpg"));
                    final Bitmap wallpaper39 = BitmapFactory.decodeStream(assets.open("wallpaper39.jpg"));
                    final Bitmap wallpaper40 = BitmapFactory.decodeStream(assets.open("wallpaper40.jpg"));
                    final Bitmap wallpaper41 = BitmapFactory.decodeStream(assets.open("wallpaper41.jpg"));
                    final Bitmap wallpaper42 = BitmapFactory.decodeStream(assets.open("wallpaper42.jpg"));
                    final Bitmap wallpaper43 = BitmapFactory.decodeStream(assets.open("wallpaper43.jpg"));
                    final Bitmap wallpaper44 = BitmapFactory.decodeStream(assets.open("wallpaper44.jpg"));
                    final Bitmap wallpaper45 = BitmapFactory.decodeStream(assets.open("wallpaper45.jpg"));
                    final Bitmap wallpaper46 = BitmapFactory.decodeStream(assets.open("wallpaper46.jpg"));
                    final Bitmap wallpaper47 = BitmapFactory.decodeStream(assets.open("wallpaper47.jpg"));
                    final Bitmap wallpaper48 = BitmapFactory.decodeStream(assets.open("wallpaper48.jpg"));
                    final WallpaperItem item33 = new WallpaperItem("wallpaper33.jpg", wallpaper33);
                    wallpapers.wallpaperList.add(item33);
                    final WallpaperItem item34 = new WallpaperItem("wallpaper34.jpg", wallpaper34);
                    wallpapers.wallpaperList.add(item34);
                    final WallpaperItem item35 = new WallpaperItem("wallpaper35.jpg", wallpaper35);
                    wallpapers.wallpaperList.add(item35);
                    final WallpaperItem item36 = new WallpaperItem("wallpaper36.jpg", wallpaper36);
                    wallpapers.wallpaperList.add(item36);
                    final WallpaperItem item37 = new WallpaperItem("wallpaper37.jpg", wallpaper37);
                    wallpapers.wallpaperList.add(item37);
                    final WallpaperItem item38 = new WallpaperItem("wallpaper38.jpg", wallpaper38);
                    wallpapers.wallpaperList.add(item38);
                    final WallpaperItem item39 = new WallpaperItem("wallpaper39.jpg", wallpaper39);
                    wallpapers.wallpaperList.add(item39);
                    final WallpaperItem item40 = new WallpaperItem("wallpaper40.jpg", wallpaper40);
                    wallpapers.wallpaperList.add(item40);
                    final WallpaperItem item41 = new WallpaperItem("wallpaper41.jpg", wallpaper41);
                    wallpapers.wallpaperList.add(item41);
                    final WallpaperItem item42 = new WallpaperItem("wallpaper42.jpg", wallpaper42);
                    wallpapers.wallpaperList.add(item42);
                    final WallpaperItem item43 = new WallpaperItem("wallpaper43.jpg", wallpaper43);
                    wallpapers.wallpaperList.add(item43);
                    final WallpaperItem item44 = new WallpaperItem("wallpaper44.jpg", wallpaper44);
                    wallpapers.wallpaperList.add(item44);
                    final WallpaperItem item45 = new WallpaperItem("wallpaper45.jpg", wallpaper45);
                    wallpapers.wallpaperList.add(item45);
                    final WallpaperItem item46 = new WallpaperItem("wallpaper46.jpg", wallpaper46);
                    wallpapers.wallpaperList.add(item46);
                    final WallpaperItem item47 = new WallpaperItem("wallpaper47.jpg", wallpaper47);
                    wallpapers.wallpaperList.add(item47);
                    final WallpaperItem item48 = new WallpaperItem("wallpaper48.jpg", wallpaper48);
                    // After this add, the list has grown by exactly sixteen items, all from this
                    // run's category.
                    wallpapers.wallpaperList.add(item48);
            }
            // Reached only when every open in the chosen case succeeded and every add has run, so
            // the posted runnable sees the whole new block in wallpaperList. The same
            // progressDialog given to this loader is handed over.
            wallpapers.runOnUiThread(new ShowWallpapersRunnable(wallpapers, progressDialog));
        } catch (IOException ioException) {
            // Because every open precedes the first add, an IOException leaves wallpaperList as it
            // was before this run. ShowWallpapersRunnable is not posted, and run returns normally
            // after printing the stack trace.
            ioException.printStackTrace();
        }
    }
}
