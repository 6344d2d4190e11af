/*
 * Holds one adapter and one item and, on a tap, builds an explicit Intent from the adapter's
 * context.
 */
package app.wallpapers;

import android.content.Intent;
import android.view.View;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/** Opens the tapped wallpaper in {@link WallpaperView}, passing its asset file name. */
public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final WallpaperItem item;
    public WallpaperClickListener(final WallpaperAdapter adapter, final WallpaperItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(adapter.context, WallpaperView.class);
        // Only the file name travels, under key "img"; the decoded bitmap itself is not put in the
        // Intent.
        intent.putExtra("img", item.fileName);
        adapter.context.startActivity(intent);
    }
}
