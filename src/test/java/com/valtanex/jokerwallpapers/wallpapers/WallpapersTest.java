/*
 * Robolectric tests for the wallpaper grid screen, run with native graphics so real bitmaps decode
 * and compare, on a 1000dp-tall screen. Each test opens the screen through open(), which builds
 * the activity from an intent carrying a category extra and waits until the loading dialog it
 * showed has closed, so the grid's items are filled before any assertion. The tests cover which
 * assets each category loads, opening one wallpaper, back handling with its interstitial ad, the
 * offline dialog and grid rebuild, and the rewarded-ad retry delay. names() and fileNames() turn
 * expected and actual items into lists of asset file names.
 */
package com.valtanex.jokerwallpapers.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valtanex.jokerwallpapers.MainActivity;
import com.valtanex.jokerwallpapers.R;
import com.valtanex.jokerwallpapers.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.wallpapers.AdLoadCallback;
import app.wallpapers.WallpaperItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
public class WallpapersTest {
    /**
     * The Robolectric application for the current test; its shadow records activities started from
     * any screen, which is how the tests read the intents that clicks fire.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tappingCategoryThenWallpaperOpensIt() throws Exception {
        // The assertions below expect the category list's child at index 1 to be the trending
        // category.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.CategoriesRecyclerView)).getChildAt(1).performClick();
        // getNextStartedActivity pops the oldest recorded start, so each call here reads the
        // intent fired by the click just before it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("Trending Wallpapers", intent.getStringExtra("category"));
        Wallpapers wallpapers = open(intent);
        assertEquals("Trending Wallpapers", ((TextView) wallpapers.findViewById(R.id.categoryName)).getText().toString());
        RecyclerView grid = wallpapers.findViewById(R.id.wallpapersRecylerView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The grid holds 16 items, and names(17) expects wallpaper17.jpg through wallpaper32.jpg,
        // so trending is the second block of 16 assets.
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals(names(17), fileNames(wallpapers));

        // Advances the main looper's clock by 100 ms, running whatever the screen posted in that
        // window, before the first grid child is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        grid.getChildAt(0).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperView.class.getName(), view.getComponent().getClassName());
        // The first grid item is the first name from names(17), and the viewer's intent carries it
        // as the img extra.
        assertEquals("wallpaper17.jpg", view.getStringExtra("img"));
        WallpaperView viewer = Robolectric.buildActivity(WallpaperView.class, view).setup().get();
        ImageView image = viewer.findViewById(R.id.wallpaperImg);
        // Decodes the same asset directly and compares pixels with the bitmap the viewer set; the
        // pixel comparison relies on the class's NATIVE graphics mode.
        assertTrue(BitmapFactory.decodeStream(app.getAssets().open("wallpaper17.jpg"))
                .sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));
    }

    @Test
    public void loaderFillsEachCategoryInOrderAndClosesItsDialog() {
        // Category c loads the 16 assets starting at 1 + 16 * c, that is 1, 17 and 33, so the
        // three categories cover wallpaper1.jpg to wallpaper48.jpg with no overlap.
        String[] categories = {"New Wallpapers", "Trending Wallpapers", "Best Wallpapers"};
        Set<Integer> colours = new HashSet<>();
        for (int c = 0; c < 3; c++) {
            Wallpapers wallpapers = open(category(categories[c]));
            assertEquals(names(1 + 16 * c), fileNames(wallpapers));
            for (WallpaperItem item : wallpapers.wallpaperList) {
                colours.add(item.bitmap.getPixel(0, 0));
            }
        }
        // 48 distinct top-left pixel colours across 48 items means every item carries a different
        // decoded bitmap, not a shared or blank one.
        assertEquals(48, colours.size());
        // A category name with no matching block leaves both the item list and the adapter empty
        // rather than failing.
        Wallpapers unknown = open(category("Old Wallpapers"));
        assertTrue(unknown.wallpaperList.isEmpty());
        assertEquals(0, unknown.wallpaperAdapter.getItemCount());
    }

    @Test
    public void backButtonAndSystemBackLeave() {
        Wallpapers wallpapers = open(category("New Wallpapers"));
        // The rewarded ad is already loaded when open() returns; after the back button it is
        // unready, and the stub only clears ready in showAd, so the click led to a show.
        assertTrue(wallpapers.rewardedAd.isReady());
        wallpapers.findViewById(R.id.backBtn).performClick();
        assertFalse(wallpapers.rewardedAd.isReady());
        assertTrue(wallpapers.isFinishing());

        Wallpapers other = open(category("New Wallpapers"));
        // Keeps the interstitial loaded at open so that, after back, the test can tell a newly
        // loaded ad from this one.
        InterstitialAd ad = other.interstitialAd;
        assertNotNull(ad);
        other.onBackPressed();
        assertTrue(other.isFinishing());
        Ui.idle();
        assertNotNull(other.interstitialAd);
        // A different ad object is present after back, so leaving the screen started a fresh
        // interstitial load.
        assertNotSame(ad, other.interstitialAd);
        other.interstitialAd.show(other);
        Ui.idle();
        ad.callback.m(new AdError("failed to show"));
        assertNull(other.interstitialAd);
        new AdLoadCallback(other).o(ad);
        assertSame(ad, other.interstitialAd);
        new AdLoadCallback(other).k(new LoadAdError("no fill"));
        assertNull(other.interstitialAd);
    }

    @Test
    public void offlineShowsOneDialogAndOnlineRebuildsTheGrid() {
        Wallpapers wallpapers = open(category("New Wallpapers"));
        Ui.setOnline(false);
        Dialog dialog = wallpapers.connectivityReceiver.alertDialog;
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled by the user, so it stays until the online report below
        // closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.no_internet_connection), ((TextView) dialog.findViewById(R.id.alert_title)).getText().toString());
        // A second offline report must reuse the dialog already shown, so only one is ever on
        // screen.
        Ui.setOnline(false);
        assertSame(dialog, wallpapers.connectivityReceiver.alertDialog);

        RecyclerView grid = wallpapers.findViewById(R.id.wallpapersRecylerView);
        Object adapter = wallpapers.wallpaperAdapter;
        // Hiding the ad layout first lets the test see that coming back online makes it visible
        // again.
        wallpapers.findViewById(R.id.ad_layout).setVisibility(View.GONE);
        Ui.setOnline(true);
        assertFalse(dialog.isShowing());
        assertNull(wallpapers.connectivityReceiver.alertDialog);
        // Going online builds a new wallpaper adapter and sets a new ad-placing wrapper on the
        // grid; the stub wrapper exposes what it wraps as its adapter field.
        assertNotSame(adapter, wallpapers.wallpaperAdapter);
        assertSame(wallpapers.wallpaperAdapter, ((MaxRecyclerAdapter) grid.getAdapter()).adapter);
        // The stub wrapper places no ads, so the count equals the 16 wallpapers.
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, wallpapers.findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void rewardedLoadFailureRetriesAfterCappedBackoffAndLoadResets() {
        Wallpapers wallpapers = open(category("New Wallpapers"));
        // Marking the ad unready before the failure means ready can only come back through the
        // retried load.
        wallpapers.rewardedAd.ready = false;
        wallpapers.onAdLoadFailed("rewarded", null);
        // With no earlier failures the retry fires at exactly 2000 ms: still unready after 1999
        // ms, ready after one more ms, and the successful load resets retryCount to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertFalse(wallpapers.rewardedAd.isReady());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(wallpapers.rewardedAd.isReady());
        assertEquals(0, wallpapers.retryCount);

        wallpapers.rewardedAd.ready = false;
        // After 9 earlier failures this failure raises the count to 10, and the capped delay is 64
        // s: unready at 63 s, ready one second later, with the count back at 0.
        wallpapers.retryCount = 9;
        wallpapers.onAdLoadFailed("rewarded", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(63));
        assertFalse(wallpapers.rewardedAd.isReady());
        assertEquals(10, wallpapers.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(wallpapers.rewardedAd.isReady());
        assertEquals(0, wallpapers.retryCount);
    }

    /**
     * Builds the same kind of intent that MainActivity's click fires, with the category name as
     * its extra.
     */
    private Intent category(String name) {
        return new Intent(app, Wallpapers.class).putExtra("category", name);
    }

    /** Opens the screen and waits until its loading dialog has shown and closed. */
    private static Wallpapers open(Intent intent) {
        Wallpapers wallpapers = Robolectric.buildActivity(Wallpapers.class, intent).setup().get();
        // Takes the most recently shown dialog as the screen's loading dialog; the cast fails if
        // setup showed some other dialog last.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        ProgressDialog loading = (ProgressDialog) shown.get(shown.size() - 1);
        try {
            // An interrupt while waiting is turned into a test failure rather than a checked
            // exception.
            Ui.await(() -> !loading.isShowing());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return wallpapers;
    }

    private static List<String> fileNames(Wallpapers wallpapers) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's items rather than wallpaperList, so the checks cover what the grid
        // is actually given.
        for (WallpaperItem item : wallpapers.wallpaperAdapter.items) {
            names.add(item.fileName);
        }
        return names;
    }

    private static List<String> names(int first) {
        List<String> names = new ArrayList<>();
        // Sixteen consecutive names from first, for example names(17) gives wallpaper17.jpg to
        // wallpaper32.jpg.
        for (int i = first; i < first + 16; i++) {
            names.add("wallpaper" + i + ".jpg");
        }
        return names;
    }
}
