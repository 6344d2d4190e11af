package com.valtanex.jokerwallpapers.wallpapers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.valtanex.jokerwallpapers.R;

/**
 * List adapter for the display choices. Each row gets an icon by position and is stored in the
 * activity's iconView for pulseButtons.
 */
public final class WallpaperView$IconArrayAdapter extends ArrayAdapter<CharSequence> {
    public final WallpaperView wallpaperView;

    public WallpaperView$IconArrayAdapter(WallpaperView wallpaperView, WallpaperView context, CharSequence[] charSequenceArr) {
        super(context, R.layout.list_item, R.id.text, charSequenceArr);
        this.wallpaperView = wallpaperView;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        WallpaperView wallpaperView1 = this.wallpaperView;
        // After this line, iconView points at whichever row was bound most recently.
        wallpaperView1.iconView = view2.findViewById(R.id.icon);
        // Positions 0, 1 and 2 map to home, lock and both. Any other position keeps the layout's
        // icon and does not pulse.
        if (i == 0) {
            wallpaperView1.pulseButtons();
            wallpaperView1.iconView.setImageResource(R.drawable.home);
        } else if (i == 1) {
            wallpaperView1.pulseButtons();
            wallpaperView1.iconView.setImageResource(R.drawable.lock);
        } else if (i == 2) {
            wallpaperView1.pulseButtons();
            wallpaperView1.iconView.setImageResource(R.drawable.both);
        }
        return view2;
    }
}
