package app.wallpapers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Logs where the media scanner filed a saved wallpaper (before Android 10). */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
        Log.d("MediaScan", path + " -> " + uri);
    }
}
