/*
 * Robolectric tests of WallpaperView, each opened on one asset image. They cover toggling the
 * controls, the three set-wallpaper choices and the interstitial callback class each choice leaves
 * on the ad, and saving with and without storage permission. They also cover sharing through the
 * file provider, back handling, and the reload rules for interstitial and rewarded ads. Setting
 * and saving run off the main thread, so tests wait with Ui.await until a toast or a closed dialog
 * shows the work has finished.
 */
package com.valtanex.jokerwallpapers.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valtanex.jokerwallpapers.R;
import com.valtanex.jokerwallpapers.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import app.wallpapers.FullscreenAdCallback;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The "img" extra names the asset to show, and each test uses a different file.
     */
    private WallpaperView open(String img) {
        return Robolectric.buildActivity(WallpaperView.class, new Intent(app, WallpaperView.class).putExtra("img", img)).setup().get();
    }

    @Test
    public void tappingTheImageTogglesTheControls() {
        WallpaperView viewer = open("wallpaper5.jpg");
        View controls = viewer.findViewById(R.id.settinglayout);
        // Each tap on the image flips the control bar between visible and invisible.
        viewer.findViewById(R.id.wallpaperImg).performClick();
        assertEquals(View.INVISIBLE, controls.getVisibility());
        viewer.findViewById(R.id.wallpaperImg).performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    @Test
    public void setShowsTheChoicesAndSetsEachScreen() throws Exception {
        WallpaperView viewer = open("wallpaper5.jpg");
        AlertDialog dialog = openSetDialog(viewer);
        assertEquals("Choose Wallpaper Display", shadowOf(dialog).getTitle().toString());
        ListView list = dialog.getListView();
        String[] labels = {"Home Screen", "Lock Screen", "Both Screen"};
        // Each value is the expected ARGB colour of the top-left pixel of that row's icon, in
        // label order.
        int[] iconColours = {0xFF1E88E5, 0xFFFB8C00, 0xFF43A047};
        for (int i = 0; i < 3; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.text)).getText().toString());
            Bitmap icon = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.icon)).getDrawable()).getBitmap();
            assertEquals(iconColours[i], icon.getPixel(0, 0));
        }

        // The arguments are the viewer, the dialog, the row index, the expected toast and the
        // callback class the chosen action leaves on the interstitial.
        choose(viewer, dialog, 1, "Wallpaper set successfully on lock screen!", WallpaperView.FullscreenAdCallbackAlt.class);
        assertTrue(viewer.bmp.sameAs(wallpaper(WallpaperManager.FLAG_LOCK)));
        // Setting only the lock screen leaves no home-screen wallpaper recorded.
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        choose(viewer, openSetDialog(viewer), 0, "Wallpaper set successfully on home screen!", WallpaperView.FullscreenAdCallback.class);
        assertTrue(viewer.bmp.sameAs(wallpaper(WallpaperManager.FLAG_SYSTEM)));

        // A second viewer with another image shows that the both-screens choice overwrites the
        // home wallpaper set just before and also sets the lock screen.
        WallpaperView other = open("wallpaper6.jpg");
        choose(other, openSetDialog(other), 2, "Wallpaper set successfully on both screens!", WallpaperView.FullscreenAdCallbackSecond.class);
        assertTrue(other.bmp.sameAs(wallpaper(WallpaperManager.FLAG_SYSTEM)));
        assertTrue(other.bmp.sameAs(wallpaper(WallpaperManager.FLAG_LOCK)));
    }

    @Test
    public void choosingWithoutAnInterstitialStillSetsTheWallpaper() throws Exception {
        WallpaperView viewer = open("wallpaper7.jpg");
        // With no interstitial, choosing a screen must go straight to setting the wallpaper.
        viewer.interstitialAd = null;
        AlertDialog dialog = openSetDialog(viewer);
        shadowOf(dialog).clickOnItem(0);
        assertNull(viewer.interstitialAd);
        // The progress dialog closing shows that the background set has finished.
        Ui.await(() -> !viewer.progressDialog.isShowing());
        assertTrue(viewer.bmp.sameAs(wallpaper(WallpaperManager.FLAG_SYSTEM)));
    }

    @Test
    public void saveAsksForPermissionThenSavesToTheGallery() throws Exception {
        WallpaperView viewer = open("wallpaper8.jpg");
        viewer.findViewById(R.id.saveBtn).performClick();
        assertEquals(100, shadowOf(viewer).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(viewer).getLastRequestedPermission().requestedPermissions);
        // The denial is passed in directly. The sleep and idle give any background work time to
        // run, so the checks prove nothing was saved and the dialog was not left open.
        viewer.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        Thread.sleep(200);
        Ui.idle();
        assertFalse(viewer.progressDialog.isShowing());
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InterstitialAd ad = viewer.interstitialAd;
        // With the permission held, the button saves at once instead of asking.
        viewer.findViewById(R.id.saveBtn).performClick();
        assertTrue(viewer.progressDialog.isShowing());
        Ui.await(() -> "Wallpaper saved successfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(viewer.progressDialog.isShowing());
        // Saving leaves the top-level FullscreenAdCallback on the interstitial, not
        // WallpaperView's nested class of the same name.
        assertTrue(ad.callback instanceof FullscreenAdCallback);
        android.content.ContentValues values = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The image is inserted into MediaStore under DCIM with a PNG type, then updated to clear
        // IS_PENDING so that other apps can see it.
        assertEquals("DCIM/Joker Wallpaper App", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
        assertFalse(shadowOf(app.getContentResolver()).getUpdateStatements().get(0).getContentValues().getAsBoolean(MediaStore.MediaColumns.IS_PENDING));
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        WallpaperView viewer = open("wallpaper9.jpg");
        assertTrue(viewer.rewardedAd.isReady());
        viewer.findViewById(R.id.Share).performClick();
        // Sharing uses up the ready rewarded ad.
        assertFalse(viewer.rewardedAd.isReady());
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.valtanex.jokerwallpapers.provider", uri.getAuthority());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Joker Wallpapers"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File file = new File(viewer.getExternalFilesDir(null), "image_file.jpg");
        assertTrue(uri.getPath().endsWith("image_file.jpg"));
        // The file is a JPEG, so only the width is compared, since lossy compression rules out a
        // pixel match.
        assertEquals(viewer.bmp.getWidth(), BitmapFactory.decodeStream(new FileInputStream(file)).getWidth());
        Ui.idle();
        // Once posted work runs, a new rewarded ad is ready again.
        assertTrue(viewer.rewardedAd.isReady());
    }

    @Test
    public void systemBackShowsTheInterstitialAndLeaves() {
        WallpaperView viewer = open("wallpaper10.jpg");
        InterstitialAd ad = viewer.interstitialAd;
        assertNotNull(ad);
        viewer.onBackPressed();
        // Back finishes at once, while the interstitial's callback and a fresh ad only appear
        // after the looper runs.
        assertTrue(viewer.isFinishing());
        Ui.idle();
        assertTrue(ad.callback instanceof WallpaperView.FullscreenAdCallbackSecond);
        assertNotNull(viewer.interstitialAd);
        assertNotSame(ad, viewer.interstitialAd);
    }

    @Test
    public void interstitialCallbacksClearAndReload() {
        WallpaperView viewer = open("wallpaper11.jpg");
        FullScreenContentCallback[] callbacks = {new FullscreenAdCallback(viewer), new WallpaperView.FullscreenAdCallback(viewer),
                new WallpaperView.FullscreenAdCallbackAlt(viewer), new WallpaperView.FullscreenAdCallbackSecond(viewer)};
        // Each pass needs a loaded interstitial at its start, and the loadInterstitialAd call at
        // its end provides one.
        for (FullScreenContentCallback callback : callbacks) {
            InterstitialAd shown = viewer.interstitialAd;
            callback.j();
            assertNull(viewer.interstitialAd);
            Ui.idle();
            assertNotNull(viewer.interstitialAd);
            assertNotSame(shown, viewer.interstitialAd);
            callback.m(new AdError("failed to show"));
            assertNull(viewer.interstitialAd);
            Ui.idle();
            assertNull(viewer.interstitialAd);
            viewer.loadInterstitialAd();
            Ui.idle();
        }
    }

    @Test
    public void rewardedLoadFailureRetriesAfterTwoSecondsAndFailedDisplayReloads() {
        WallpaperView viewer = open("wallpaper12.jpg");
        viewer.rewardedAd.ready = false;
        // A load failure posts a retry that loads exactly 2000 ms later: at 1999 ms nothing is
        // ready, and one more millisecond loads it.
        viewer.onAdLoadFailed("rewarded", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertFalse(viewer.rewardedAd.isReady());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(viewer.rewardedAd.isReady());
        // A successful retry leaves the retry counter at zero.
        assertEquals(0, viewer.retryCount);

        viewer.rewardedAd.ready = false;
        // A failed display reloads on the next idle, with no delay.
        viewer.onAdDisplayFailed(null, null);
        Ui.idle();
        assertTrue(viewer.rewardedAd.isReady());
    }

    /**
     * The set button shows the choice dialog, which is read back as the latest alert dialog.
     */
    private static AlertDialog openSetDialog(WallpaperView viewer) {
        viewer.findViewById(R.id.setBtn).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void choose(WallpaperView viewer, AlertDialog dialog, int which, String toast, Class<?> adCallback) throws Exception {
        // The ad is captured before the click because the chosen action can replace
        // viewer.interstitialAd, and the callback is checked on the ad held at the click.
        InterstitialAd ad = viewer.interstitialAd;
        shadowOf(dialog).clickOnItem(which);
        assertTrue(viewer.progressDialog.isShowing());
        // The toast is posted after the wallpaper is set on another thread, so waiting for it
        // proves the set has finished.
        Ui.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(viewer.progressDialog.isShowing());
        assertTrue(adCallback.isInstance(ad.callback));
    }

    private Bitmap wallpaper(int which) {
        // The shadow keeps one bitmap per flag and returns null for a screen that was never set.
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(which);
    }
}
