package app.wallpapers;

import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

/**
 * Work posted with a delay: Wallpapers' rewarded ad retry, as WallpaperResultRunnable's kind 0 is
 * for WallpaperView.
 */
public final class RewardedAdRetryRunnable implements Runnable {
    public RewardedAdRetryRunnable(Wallpapers wallpapers) {
        this.wallpapers = wallpapers;
    }
    @Override
    public final void run() {
        wallpapers.rewardedAd.loadAd();
    }
    public final Wallpapers wallpapers;
}
