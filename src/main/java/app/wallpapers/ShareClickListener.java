/*
 * Click handler whose behavior depends on mode. In mode 0 it pulses the share button, shows the
 * rewarded ad if it is ready, writes the activity's bmp to a JPEG in app-specific external storage
 * and opens a share chooser for it through a FileProvider URI. Any other mode shows the rewarded
 * ad if ready and closes a Wallpapers screen.
 */
package app.wallpapers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;
import com.valtanex.jokerwallpapers.wallpapers.Wallpapers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * The target is cast according to choice: with 0 it must be a WallpaperView, with any other
     * value a Wallpapers; a mismatch throws ClassCastException on click.
     */
    public ShareClickListener(AppCompatActivity activity, int choice) {
        mode = choice;
        target = activity;
    }

    @Override
    public final void onClick(View Image) {
        switch (mode) {
            case 0:
                final WallpaperView wallpaperView = (WallpaperView)target;
                final int i = WallpaperView.ZERO;
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator objectAnimatorToX = ObjectAnimator.ofFloat(wallpaperView.shareButton, "scaleX", 1f, 1.2f, 1f);
                ObjectAnimator objectAnimatorToY = ObjectAnimator.ofFloat(wallpaperView.shareButton, "scaleY", 1f, 1.2f, 1f);
                animatorSet.playTogether(objectAnimatorToX, objectAnimatorToY);
                animatorSet.setDuration(500);
                animatorSet.start();
                // The ad is shown only when it is ready; in either case the share goes ahead.
                if (wallpaperView.rewardedAd.isReady()) {
                    wallpaperView.rewardedAd.showAd();
                }
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The JPEG is compressed into memory at quality 100 first, then written out in one
                // call.
                wallpaperView.bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // The file name is fixed, so each share overwrites the previous image rather than
                // adding another file.
                File f = new File(wallpaperView.getExternalFilesDir(null), "image_file.jpg");
                // A write failure is logged and opens no chooser, so no missing or stale file is
                // shared.
                try {
                    // The result of createNewFile is ignored; the stream below truncates an
                    // existing file anyway.
                    f.createNewFile();
                    try (FileOutputStream fo = new FileOutputStream(f)) {
                        fo.write(bytes.toByteArray());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
                // The authority string has to match the FileProvider declared for the app;
                // otherwise getUriForFile throws.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(wallpaperView, "com.valtanex.jokerwallpapers.provider", f));
                share.putExtra(Intent.EXTRA_TEXT, "\nJoker Wallpapers\nhttps://play.google.com/store/apps/details?id=com.valtanex.jokerwallpapers\n\n");
                share.addFlags(1);
                wallpaperView.startActivity(Intent.createChooser(share, "Share Image"));
                break;
            default:
                final Wallpapers wallpapers = (Wallpapers) target;

                if (wallpapers.rewardedAd.isReady()) {
                    wallpapers.rewardedAd.showAd();
                }
                // The activity finishes right after the ad is shown, whether or not the ad was
                // ready.
                wallpapers.finish();
                break;
        }
    }
    public final int mode;
    public final AppCompatActivity target;
}
