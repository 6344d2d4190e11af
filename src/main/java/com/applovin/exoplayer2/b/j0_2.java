package com.applovin.exoplayer2.b;

import android.app.ProgressDialog;

import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

import app.wallpapers.WallpaperAdapter;

/**
 * Work posted under a merged-lambda name. Kind 2 is WallpaperLoader's last step: it shows the
 * loaded list in the grid and closes the loading dialog.
 */
public final class j0_2 implements Runnable {
    public j0_2(Wallpapers wallpapers, int i, ProgressDialog progressDialog) {
        this.kind = i;
        this.wallpapers = wallpapers;
        this.progressDialog = progressDialog;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 2:
                wallpapers.wallpaperAdapter = new WallpaperAdapter(wallpapers, wallpapers.wallpaperList);
                wallpapers.wallpapersRecycler.setAdapter(wallpapers.wallpaperAdapter);
                progressDialog.dismiss();
                break;
        }
    }
    public final int kind;
    public final Wallpapers wallpapers;
    public final ProgressDialog progressDialog;
}
