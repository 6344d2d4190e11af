package com.applovin.exoplayer2.ui;

import android.widget.Toast;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/**
 * Work posted under a merged-lambda name. Kind 3 is SaveBitmapRunnable's last step: it closes
 * the progress dialog and reports the save.
 */
public final class n_2 implements Runnable {
    public n_2(WallpaperView wallpaperView, int i) {
        this.kind = i;
        this.view = wallpaperView;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 3:
                view.progressDialog.dismiss();
                Toast.makeText(view, "Wallpaper saved successfully!", Toast.LENGTH_SHORT).show();
                break;
        }
    }
    public final int kind;
    public final WallpaperView view;
}
