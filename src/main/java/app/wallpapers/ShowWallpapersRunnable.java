package app.wallpapers;

import android.app.ProgressDialog;

import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

/**
 * Work posted to the UI thread as WallpaperLoader's last step: it shows the loaded list in the
 * grid and closes the loading dialog.
 */
public final class ShowWallpapersRunnable implements Runnable {
    public ShowWallpapersRunnable(Wallpapers wallpapers, ProgressDialog progressDialog) {
        this.wallpapers = wallpapers;
        this.progressDialog = progressDialog;
    }
    @Override
    public final void run() {
        wallpapers.wallpaperAdapter = new WallpaperAdapter(wallpapers, wallpapers.wallpaperList);
        wallpapers.wallpapersRecycler.setAdapter(wallpapers.wallpaperAdapter);
        progressDialog.dismiss();
    }
    public final Wallpapers wallpapers;
    public final ProgressDialog progressDialog;
}
