package app.wallpapers;

import android.widget.Toast;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/**
 * Work posted to the UI thread. Kinds 3 and 4 are SaveBitmapRunnable's last step: each
 * closes the progress dialog, then 3 reports the save and 4 its failure.
 */
public final class SaveResultRunnable implements Runnable {
    public SaveResultRunnable(WallpaperView wallpaperView, int i) {
        this.kind = i;
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 3:
            case 4:
                view.progressDialog.dismiss();
                Toast.makeText(view, kind == 3 ? "Wallpaper saved successfully!" : "Wallpaper could not be saved", Toast.LENGTH_SHORT).show();
                break;
        }
    }
    public final int kind;
    public final WallpaperView view;
}
