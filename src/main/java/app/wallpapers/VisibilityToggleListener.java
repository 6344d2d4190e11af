package app.wallpapers;

import android.view.View;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/**
 * Toggles the settings layout between VISIBLE and INVISIBLE on each click; a layout that is GONE
 * counts as not visible and becomes VISIBLE.
 */
public final class VisibilityToggleListener implements View.OnClickListener {
    public VisibilityToggleListener(WallpaperView Wallpaper) {
        view = Wallpaper;
    }

    @Override
    public final void onClick(View Image) {
        final View Layout = view.settingLayout;
        if (Layout.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the layout's space, so the surrounding views do not shift when it
            // hides.
            Layout.setVisibility(View.INVISIBLE);
        } else {
            Layout.setVisibility(View.VISIBLE);
        }
    }

    public final WallpaperView view;
}
