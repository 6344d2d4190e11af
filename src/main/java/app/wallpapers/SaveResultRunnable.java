package app.wallpapers;

import android.widget.Toast;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/**
 * Work posted to the UI thread as SaveBitmapRunnable's last step: it closes the progress dialog,
 * then reports the save or its failure.
 */
public final class SaveResultRunnable implements Runnable {
    public SaveResultRunnable(WallpaperView wallpaperView, boolean saved) {
        this.saved = saved;
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        view.progressDialog.dismiss();
        Toast.makeText(view, saved ? "Wallpaper saved successfully!" : "Wallpaper could not be saved", Toast.LENGTH_SHORT).show();
    }
    public final boolean saved;
    public final WallpaperView view;
}
