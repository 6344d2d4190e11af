package app.wallpapers;

import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

/**
 * Work posted with a delay. Kind 3 is Wallpapers' delayed rewarded ad retry, as
 * WallpaperResultRunnable's kind 0 is for WallpaperView.
 */
public final class RewardedAdRetryRunnable implements Runnable {
    public RewardedAdRetryRunnable(Wallpapers wallpapers, int i) {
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
