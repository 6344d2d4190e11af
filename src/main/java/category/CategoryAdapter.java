/*
 * Turns a list of Category values into tappable rows. onCreateViewHolder inflates a category_item
 * row for each holder, and onBindViewHolder fills that row from the category at its position. The
 * bind also sets a click listener that starts Wallpapers with the category name as an extra. The
 * list is read on each call, so rows show what it holds at bind time.
 */
package category;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtanex.jokerwallpapers.R;
import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

import java.util.ArrayList;
import java.util.List;

/** Shows each category's cover and name; a tap opens its wallpapers. */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Looks up the cover and title views once per inflated row, so each rebind only sets their
     * contents.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;
        public CategoryViewHolder(final View view) {
            super(view);
            cover = view.findViewById(R.id.categoryCover);
            title = view.findViewById(R.id.categoryTitle);
        }
    }
    public final Context context;
    public final List<Category> categories;
    /**
     * The list is stored as given, not copied, so getItemCount and binding read whatever it holds
     * at that moment.
     */
    public CategoryAdapter(final Context context, final ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }
    @Override
    public final int getItemCount() {
        return categories.size();
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which adds it itself.
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item, viewGroup, false));
    }
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        final Category category = categories.get(position);
        categoryHolder.cover.setImageBitmap(category.cover);
        categoryHolder.title.setText(category.name);
        // Wallpapers reads "category" for its title, and WallpaperLoader picks the assets by it.
        categoryHolder.itemView.setOnClickListener(v -> {
            final Intent intent = new Intent(context, Wallpapers.class);
            intent.putExtra("category", category.name);
            context.startActivity(intent);
        });
    }
}
