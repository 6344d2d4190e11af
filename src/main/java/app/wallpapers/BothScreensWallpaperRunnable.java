package app.wallpapers;

import android.app.WallpaperManager;
import android.widget.Toast;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

import java.io.IOException;

/**
 * Work started by DisplayChoiceListener for Both Screen: sets the shown image on the home and
 * lock screens, then reports on the UI thread.
 */
public final class BothScreensWallpaperRunnable implements Runnable {
    public BothScreensWallpaperRunnable(WallpaperView wallpaperView) {
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        setWallpaper(view, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, new WallpaperResultRunnable(view, 1));
    }

    /**
     * Sets view.bmp as the wallpaper of the screens that which names, then runs done on the UI
     * thread. A failure is only printed, as SaveBitmapRunnable does.
     */
    public static void setWallpaper(WallpaperView view, int which, Runnable done) {
        try {
            WallpaperManager.getInstance(view).setBitmap(view.bmp, null, true, which);
        } catch (IOException e) {
            e.printStackTrace();
        }
        view.runOnUiThread(done);
    }

    /** As above, then closes the progress dialog and toasts message. */
    public static void setWallpaper(WallpaperView view, int which, String message) {
        setWallpaper(view, which, () -> {
            view.progressDialog.dismiss();
            Toast.makeText(view, message, Toast.LENGTH_SHORT).show();
        });
    }
    public final WallpaperView view;
}
