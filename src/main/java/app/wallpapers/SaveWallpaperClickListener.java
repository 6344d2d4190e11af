package app.wallpapers;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

/**
 * Handles the save button. It plays a scale pulse on the button and then either starts the save in
 * the background or asks for storage permission. When write permission is granted, it shows the
 * interstitial ad if one is loaded, shows the progress dialog and runs SaveBitmapRunnable on a new
 * thread. Without permission, nothing is saved on this tap.
 */
public final class SaveWallpaperClickListener implements View.OnClickListener {
    public SaveWallpaperClickListener(WallpaperView Wallpaper) {
        view = Wallpaper;
    }

    @Override
    public final void onClick(View Image) {
        final WallpaperView wallpaperView = view;
        final int i = WallpaperView.ZERO;
        AnimatorSet animatorSet = new AnimatorSet();
        // Each axis scales from 1 to 1.2 and back to 1; both run together over 500 ms.
        ObjectAnimator objectAnimatorScaleUpX = ObjectAnimator.ofFloat(wallpaperView.saveButton, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator objectAnimatorScaleUpY =  ObjectAnimator.ofFloat(wallpaperView.saveButton, "scaleY", 1f, 1.2f, 1f);
        animatorSet.playTogether(objectAnimatorScaleUpX, objectAnimatorScaleUpY);
        animatorSet.setDuration(500);
        animatorSet.start();
        if (ContextCompat.checkSelfPermission(wallpaperView, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (wallpaperView.interstitialAd != null) {
                wallpaperView.interstitialAd.show(wallpaperView);
                // FullscreenAdCallback clears this ad when it is dismissed and loads the next one.
                wallpaperView.interstitialAd.setFullScreenContentCallback(new FullscreenAdCallback(wallpaperView));
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready at");
            }
            // The progress dialog is shown before the thread starts; SaveResultRunnable receives
            // the outcome once the save ends.
            wallpaperView.progressDialog.show();
            new Thread(new SaveBitmapRunnable(wallpaperView)).start();
        } else {
            // Only the request is made here; the user has to tap save again after granting
            // permission. The value 100 is the request code that the activity's permission result
            // receives.
            ActivityCompat.requestPermissions(wallpaperView, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    public final WallpaperView view;
}
