/*
 * Robolectric tests of a freshly set-up MainActivity: the category grid and banner, the exit
 * confirmation, and the options menu's outgoing intents with and without the apps they target.
 * They also cover the privacy screen and the no-internet dialog, which is driven by connectivity
 * broadcasts sent through Ui.setOnline. Native graphics mode lets decoded assets and shown bitmaps
 * be compared pixel by pixel.
 */
package com.valtanex.jokerwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A 1000dp screen height is tall enough for RecyclerView to lay out all three category rows, so
 * getChildCount can reach 3.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test object for each test method, so each test gets its own freshly set-up
     * MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void homeListsTheThreeCategoriesWithCoversAndBanner() throws Exception {
        RecyclerView list = main.findViewById(R.id.CategoriesRecyclerView);
        // The category adapter is wrapped for native ads, yet its rows still appear as the list's
        // direct children.
        assertTrue(list.getAdapter() instanceof MaxRecyclerAdapter);
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(3, list.getChildCount());
        String[] names = {"New Wallpapers", "Trending Wallpapers", "Best Wallpapers"};
        String[] covers = {"wallpaper3.jpg", "wallpaper23.jpg", "wallpaper41.jpg"};
        // Rows are checked in order: the first row must show the first name and the first cover
        // asset, and so on.
        for (int i = 0; i < 3; i++) {
            View item = list.getChildAt(i);
            assertEquals(names[i], ((TextView) item.findViewById(R.id.categoryTitle)).getText().toString());
            Bitmap cover = ((BitmapDrawable) ((ImageView) item.findViewById(R.id.categoryCover)).getDrawable()).getBitmap();
            Bitmap asset = BitmapFactory.decodeStream(app.getAssets().open(covers[i]));
            // sameAs compares size, configuration and every pixel, so the cover must keep the
            // asset's exact size and pixels.
            assertTrue(asset.sameAs(cover));
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void backAsksBeforeExiting() {
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to Exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button's dismissal runs as posted work, so the looper is run before checking that
        // the dialog closed.
        Ui.idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        // Before activity checks are turned on, each item starts its first-choice intent: a market
        // link, a share chooser, a view intent pinned to the Instagram package and a market
        // search.
        assertEquals("market://details?id=com.valtanex.jokerwallpapers", clickMenu(R.id.RateMe).getDataString());
        Intent chooser = clickMenu(R.id.Share);
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", text.getType());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.valtanex.jokerwallpapers"));
        Intent instagram = clickMenu(R.id.Instagram);
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("https://www.instagram.com/samplestudio/", instagram.getDataString());
        assertEquals("market://search?q=pub:Example Publisher", clickMenu(R.id.MoreApps).getDataString());

        // With no store app and no Instagram app, each falls back to the web page.
        ComponentName browser = new ComponentName("com.example.browser", "Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checks on, starting an intent that no installed activity resolves throws, so only
        // http and https views, which the added browser handles, can start.
        shadowOf(app).checkActivities(true);
        assertEquals("https://play.google.com/store/apps/details?id=com.valtanex.jokerwallpapers", clickMenu(R.id.RateMe).getDataString());
        Intent instagramWeb = clickMenu(R.id.Instagram);
        assertNull(instagramWeb.getPackage());
        assertEquals("https://www.instagram.com/samplestudio/", instagramWeb.getDataString());
        // The developer-page fallback uses plain http, which the browser filter also accepts.
        assertEquals("http://play.google.com/store/apps/developer?id=Example Publisher", clickMenu(R.id.MoreApps).getDataString());
    }

    @Test
    public void privacyOpensThePolicyScreen() {
        Intent intent = clickMenu(R.id.Privacy);
        assertEquals(PrivacyPolicy.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();
        // The policy layout's root is the first child of the content frame, and its first child
        // holds the heading.
        ViewGroup page = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) page.getChildAt(0)).getText().toString().startsWith("Privacy Policy"));
    }

    @Test
    public void offlineShowsOneDialogAndOnlineClosesItAndReloadsAds() {
        Ui.setOnline(false);
        AlertDialog dialog = main.connectivityReceiver.noInternetDialog;
        assertTrue(dialog.isShowing());
        // A non-cancelable dialog is not closed by back or an outside tap; the test closes it by
        // coming back online.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.no_internet_connection), ((TextView) dialog.findViewById(R.id.alert_title)).getText().toString());
        assertEquals(app.getString(R.string.please_check_your), ((TextView) dialog.findViewById(R.id.alert_message)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(R.id.alert_icon)).getDrawable());
        assertEquals("No internet connection! \ud83d\ude22", ShadowToast.getTextOfLatestToast());
        Ui.setOnline(false);
        // A second offline broadcast reuses the dialog already showing yet toasts again, which
        // gives two toasts and one dialog.
        assertSame(dialog, main.connectivityReceiver.noInternetDialog);
        assertEquals(2, ShadowToast.shownToastCount());

        RecyclerView list = main.findViewById(R.id.CategoriesRecyclerView);
        RecyclerView.Adapter before = list.getAdapter();
        // Hiding the banner first lets the test see that going online shows it again.
        main.findViewById(R.id.ad_layout).setVisibility(View.GONE);
        Ui.setOnline(true);
        assertFalse(dialog.isShowing());
        assertNull(main.connectivityReceiver.noInternetDialog);
        // Coming online sets a new adapter on the list, still with the three categories.
        assertNotSame(before, list.getAdapter());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_layout).getVisibility());

        Ui.setOnline(false);
        // The dialog field was cleared, so the next offline broadcast builds a new dialog rather
        // than reusing the old one.
        assertNotSame(dialog, main.connectivityReceiver.noInternetDialog);
        assertTrue(main.connectivityReceiver.noInternetDialog.isShowing());
    }

    /**
     * The shadow application queues each started intent instead of launching it, and
     * getNextStartedActivity takes the one this click started.
     */
    private Intent clickMenu(int id) {
        shadowOf(main).clickMenuItem(id);
        return shadowOf(app).getNextStartedActivity();
    }
}
