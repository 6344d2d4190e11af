/*
 * Shows a dialog asking where the current wallpaper should be applied: home screen, lock screen or
 * both. The actual choice is handled by DisplayChoiceListener, which the dialog receives together
 * with the same WallpaperView.
 */
package app.wallpapers;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

public final class ChooseDisplayClickListener implements View.OnClickListener {
    public ChooseDisplayClickListener(WallpaperView Wallpaper) {
        view = Wallpaper;
    }

    @Override
    public final void onClick(View Image) {
        final WallpaperView wallpaperView = view;
        int i = WallpaperView.ZERO;
        // The buttons pulse first, so the tap gets visual feedback before the dialog appears.
        wallpaperView.pulseButtons();
        // The order of these labels fixes the index DisplayChoiceListener receives: 0 home, 1
        // lock, 2 both. Reordering them changes which screen each row sets.
        CharSequence[] charSequenceScreen = new CharSequence[]{"Home Screen", "Lock Screen", "Both Screen"};
        WallpaperView.IconArrayAdapter iconArrayAdapter = new WallpaperView.IconArrayAdapter(wallpaperView, wallpaperView, charSequenceScreen);
        AlertDialog.Builder builder = new AlertDialog.Builder(wallpaperView);
        Spannable spannableBuilder = new SpannableStringBuilder("Choose Wallpaper Display");
        // The span runs from 0 to length(), so the whole title is bold.
        spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setTitle(spannableBuilder);
        builder.setAdapter(iconArrayAdapter, new DisplayChoiceListener(wallpaperView));
        builder.show();
    }

    public final WallpaperView view;
}
