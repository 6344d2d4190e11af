/*
 * Completion listener that ignores the initialization status it receives; nothing is done when
 * initialization finishes.
 */
package app.wallpapers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

public final class LoadedCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int i = WallpaperView.ZERO;
    }
}
