package androidx.activity;

import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

/**
 * Work posted under a merged-lambda name. Kind 3 is Wallpapers' delayed rewarded ad retry, as
 * WallpaperResultRunnable's kind 0 is for WallpaperView.
 */
public final class g_2 implements Runnable {
    public g_2(Wallpapers wallpapers, int i) {
        this.kind = i;
        this.wallpapers = wallpapers;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 3:
                wallpapers.rewardedAd.loadAd();
                break;
        }
    }
    public final int kind;
    public final Wallpapers wallpapers;
}
