/*
 * Binds a list of WallpaperItem objects to a RecyclerView. Each row inflates
 * wallpapers_adapter_layout and shows the item's bitmap in its wallpaperImg ImageView. Each row
 * also gets a WallpaperClickListener tied to that item and to this adapter's context, which the
 * constructor takes as a Wallpapers.
 */
package app.wallpapers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtanex.jokerwallpapers.R;
import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public WallpaperViewHolder(final View view) {
            super(view);
            image = view.findViewById(R.id.wallpaperImg);
        }
    }
    public final Context context;
    /**
     * Holds the caller's list itself, not a copy, so items the caller adds later are what
     * getItemCount and onBindViewHolder read.
     */
    public final List<WallpaperItem> items;
    public WallpaperAdapter(final Wallpapers context, final ArrayList<WallpaperItem> items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }
    @SuppressLint("InflateParams")
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // A null parent is passed to inflate, so layout parameters on the XML root are not applied
        // from viewGroup; the SuppressLint above silences the lint warning about that.
        return new WallpaperViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wallpapers_adapter_layout, null));
    }
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder in this class returns only WallpaperViewHolder
        // instances.
        final WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder) holder;
        final WallpaperItem item = items.get(position);
        wallpaperHolder.image.setImageBitmap(item.bitmap);
        // A fresh listener on every bind keeps a recycled holder opening the item now at its
        // position, not the one it showed before.
        wallpaperHolder.image.setOnClickListener(new WallpaperClickListener(this, item));
    }
}
