/*
 * Robolectric tests of the app-level launch flow: the splash screen's content and its hand-off to
 * MainActivity, and the app-open ad manager held by MyApplication. Each test reads and sets the
 * manager's isLoadingAd, isShowingAd and appOpenAd fields directly. It then checks how loading,
 * showing, lifecycle forwarding and failures change them.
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

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * One application object serves every activity built in a test, so appOpenAdManager's state
     * carries across the activities within that test.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void splashShowsThenOpensMainActivity() {
        assertNotNull(app.appOpenAdManager);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertFalse(splash.getSupportActionBar().isShowing());
        assertNotNull(((ImageView) splash.findViewById(R.id.ivSplash)).getDrawable());
        assertEquals("Joker Wallpaper App", ((TextView) splash.findViewById(R.id.tvSplash)).getText().toString());
        assertEquals("Valtanex", ((TextView) splash.findViewById(R.id.companyname)).getText().toString());
        // Advancing the main looper's clock two seconds runs the splash's delayed start of
        // MainActivity; without it no activity would have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenAdLoadsOnFirstForegroundAndShowsOnTheNext() {
        ActivityController<PrivacyPolicy> first = Robolectric.buildActivity(PrivacyPolicy.class).setup();
        // Building the first activity brings the app to the foreground, and the test expects the
        // ad to be loaded by the time setup returns, with no load left pending.
        assertSame(first.get(), app.currentActivity);
        AppOpenAd ad = app.appOpenAdManager.appOpenAd;
        assertNotNull(ad);
        assertFalse(app.appOpenAdManager.isLoadingAd);

        // Stopping the first activity before starting the second makes the second start a return
        // to the foreground, and the loaded ad is shown over it then.
        first.pause().stop();
        PrivacyPolicy second = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertSame(second, app.currentActivity);
        assertSame(second, ad.shownOver);
        // After the show, the test expects showing to be over and a different ad already loaded
        // for the next foreground.
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertNotNull(app.appOpenAdManager.appOpenAd);
        assertNotSame(ad, app.appOpenAdManager.appOpenAd);
    }

    @Test
    public void lifecycleAdapterForwardsOnlyNewOnStartCalls() {
        MyApplication_LifecycleAdapter adapter = new MyApplication_LifecycleAdapter(app);
        MyApplication.AppOpenAdManager manager = app.appOpenAdManager;
        // With onAny true, and for ON_STOP, nothing reaches the manager, so no load starts.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, new MethodCallsLogger());
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, new MethodCallsLogger());
        assertFalse(manager.isLoadingAd);

        MethodCallsLogger logger = new MethodCallsLogger();
        // A MethodCallsLogger approves each handler only once, so the first ON_START through this
        // logger loads and the second, which reuses it, is dropped.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertTrue(manager.isLoadingAd);
        manager.isLoadingAd = false;
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertFalse(manager.isLoadingAd);

        // With a null logger every ON_START is forwarded, so each one starts a load.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertTrue(manager.isLoadingAd);
        manager.isLoadingAd = false;
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertTrue(manager.isLoadingAd);
    }

    @Test
    public void loadAdDoesNothingWhileLoadingOrLoaded() {
        MyApplication.AppOpenAdManager manager = app.appOpenAdManager;
        manager.isLoadingAd = true;
        manager.loadAd(app);
        // Running posted work first makes sure the skipped load really left no ad, rather than one
        // still to arrive.
        Ui.idle();
        assertNull(manager.appOpenAd);

        AppOpenAd loaded = new AppOpenAd();
        manager.appOpenAd = loaded;
        manager.isLoadingAd = false;
        manager.loadAd(app);
        // An ad already held stops a new load: the flag stays false and the same ad remains.
        assertFalse(manager.isLoadingAd);
        Ui.idle();
        assertSame(loaded, manager.appOpenAd);

        // A failed load or show leaves no ad, so the next foreground loads again.
        manager.isLoadingAd = true;
        new AdLoadCallback(manager).k(new LoadAdError("no fill"));
        assertFalse(manager.isLoadingAd);
        manager.isShowingAd = true;
        new AdShowCallback(manager).m(new AdError("failed to show"));
        assertFalse(manager.isShowingAd);
        assertNull(manager.appOpenAd);
        // The failed show both clears the ad and starts a fresh load at once.
        assertTrue(manager.isLoadingAd);
    }
}
