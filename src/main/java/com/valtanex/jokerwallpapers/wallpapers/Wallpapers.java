/*
 * Lists the wallpapers of one category, named by the "category" intent extra, in a two-column
 * grid. onCreate shows a non-cancelable progress dialog and hands it, the category and the
 * AssetManager to a WallpaperLoader on a new thread. It also registers NetworkChangeReceiver, and
 * the grid gets its adapters only when that receiver sees a connection: a WallpaperAdapter over
 * wallpaperList, wrapped in a MaxRecyclerAdapter that places native ads. Without a connection the
 * receiver shows one blocking alert instead. The activity also keeps a banner, a rewarded ad
 * reloaded with backoff, and an interstitial shown on back, and onDestroy unregisters the receiver
 * and releases the alert and the ad adapter.
 */
package com.valtanex.jokerwallpapers.wallpapers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valtanex.jokerwallpapers.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.wallpapers.AdLoadCallback;
import app.wallpapers.RewardedAdRetryRunnable;
import app.wallpapers.ShareClickListener;
import app.wallpapers.WallpaperAdapter;
import app.wallpapers.WallpaperItem;
import app.wallpapers.WallpaperLoader;
import app.wallpapers.WallpapersLoadedCallback;

public class Wallpapers extends AppCompatActivity implements MaxRewardedAdListener {
    /**
     * Read by onBackPressed; loads go through AdLoadCallback with this activity, and the dismiss
     * and failure callbacks set it back to null.
     */
    public InterstitialAd interstitialAd;

    // WallpaperList to save the wallpaperlist
    public final ArrayList<WallpaperItem> wallpaperList = new ArrayList<>();
    public RecyclerView wallpapersRecycler;
    public Wallpapers.NetworkChangeReceiver connectivityReceiver;
    public WallpaperAdapter wallpaperAdapter;
    /** The ad adapter shown now. Each replacement and onDestroy destroy it. */
    public MaxRecyclerAdapter maxAdapter;
    public MaxRewardedAd rewardedAd;
    /**
     * Counts consecutive rewarded-load failures; it sets the retry delay and onAdLoaded resets it.
     */
    public int retryCount = 0;
    public static final int ZERO = 0;

    /**
     * Non-static so it can use the activity's system services, inflater, views and fields; it acts
     * only on CONNECTIVITY_ACTION and checks the active network each time.
     */
    public final class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * The no-connection alert while it exists; null means none has been built, which keeps
         * repeated offline broadcasts from stacking dialogs.
         */
        public AlertDialog alertDialog;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // A null active network counts as offline, as does one that is present but not
                // connected.
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

                if (!isConnected) {
                    // Show the alert when there is no internet connection
                    if (alertDialog == null) {
                        LayoutInflater inflater = getLayoutInflater();
                        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
                        ImageView alertIcon = dialogView.findViewById(R.id.alert_icon);
                        TextView alertTitle = dialogView.findViewById(R.id.alert_title);
                        TextView alertMessage = dialogView.findViewById(R.id.alert_message);

                        // Set the custom icon, title, and message
                        alertIcon.setImageResource(R.drawable.no_internet);
                        alertTitle.setText(R.string.no_internet_connection);
                        alertMessage.setText(R.string.please_check_your);

                        AlertDialog.Builder builder = new AlertDialog.Builder(Wallpapers.this);
                        // custom view, not cancelable
                        builder.setView(dialogView);
                        // Not cancelable, so the alert stays up until a later broadcast reports a
                        // connection.
                        builder.setCancelable(false);

                        alertDialog = builder.create();
                        alertDialog.show();
                    }
                } else {
                    // Close the alert if it is open
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        // Cleared so that a later loss of connection builds a new alert.
                        alertDialog = null;
                    }
                    // The grid ends up showing maxAdapter, which wraps this wallpaperAdapter; the
                    // adapter set just below is replaced at the end of this block.
                    wallpaperAdapter = new WallpaperAdapter(Wallpapers.this, wallpaperList);
                    WallpaperAdapter adapter = new WallpaperAdapter(Wallpapers.this, wallpaperList);
                    wallpapersRecycler.setAdapter(adapter);

                    String adUnitId = getResources().getString(R.string.native_ad);
                    MaxAdPlacerSettings adPlacerSettings = new MaxAdPlacerSettings(adUnitId);
                    // Native ad slots repeat at an interval of 8 positions in the wallpaper grid.
                    adPlacerSettings.setRepeatingInterval(8);
                    // Each connected broadcast builds a new ad adapter, so the previous one is
                    // destroyed first; onDestroy releases the last one.
                    if (maxAdapter != null) {
                        maxAdapter.destroy();
                    }
                    maxAdapter = new MaxRecyclerAdapter(adPlacerSettings, wallpaperAdapter, Wallpapers.this);
                    maxAdapter.getAdPlacer().setAdSize(-1, -1);
                    wallpapersRecycler.setAdapter(maxAdapter);
                    // Ads are requested only after the adapter is attached to the recycler.
                    maxAdapter.loadAds();

                    AdView mAdView1 = findViewById(R.id.adView2);
                    AdRequest adRequest1 = new AdRequest.Builder().build();
                    mAdView1.loadAd(adRequest1);
                    // Reloads the banner on reconnection with the same listener behaviour as in
                    // onCreate: b hides ad_layout when given a LoadAdError, j shows it, and the
                    // others do nothing.
                    mAdView1.setAdListener(new AdListener() {
                        public void V() {
                        }

                        public void b(LoadAdError adError) {
                            findViewById(R.id.ad_layout).setVisibility(View.GONE);
                        }

                        public void f() {
                        }

                        public void j() {
                            findViewById(R.id.ad_layout).setVisibility(View.VISIBLE);
                        }

                        public void a() {
                        }

                        public void l() {
                        }
                    });
                }
            }
        }
    }


    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_wallpapers);

        // Starts Google Mobile Ads with WallpapersLoadedCallback before the banner and
        // interstitial requests that follow.
        MobileAds.initialize(this, new WallpapersLoadedCallback());
        AdView mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);

        // b receives a LoadAdError and hides the whole ad_layout container, j makes it visible
        // again, and V, f, a and l are empty.
        mAdView2.setAdListener(new AdListener() {
            public void V() {
            }

            public void b(LoadAdError adError) {
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            }

            public void f() {
            }

            public void j() {
                findViewById(R.id.ad_layout).setVisibility(View.VISIBLE);
            }

            public void a() {
            }

            public void l() {
            }
        });

        // Initialize the SDK
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The mediation provider is set before initialization; the listener's callback is empty.
        AppLovinSdk.initializeSdk( this, new SdkInitListener() );

        // Create and initialize the rewarded ad instance.
        rewardedAd = MaxRewardedAd.getInstance( getResources().getString( R.string.rewarded_id), this );
        rewardedAd.setListener( this );
        // First rewarded load; onAdHidden and onAdDisplayFailed request the next one, and
        // onAdLoadFailed schedules retries.
        rewardedAd.loadAd();
        connectivityReceiver = new NetworkChangeReceiver();
        // Broadcasts are delivered on the main thread, which is busy running onCreate, so
        // wallpapersRecycler is assigned below before onReceive can use it.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // creating backButton objects
        ImageView backButton = findViewById(R.id.backBtn);
        // creating  categoryName  objects
        TextView categoryName = findViewById(R.id.categoryName);
        // finding the recycler view
          wallpapersRecycler = findViewById(R.id.wallpapersRecylerView);

        // setting the categoryName using the intent
        String categoryTitle = getIntent().getStringExtra("category");
        // The same category value is shown in the header and passed to WallpaperLoader.
        categoryName.setText(categoryTitle);


        // setting up the recycler view
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Two columns; setItemViewCacheSize(20) keeps up to 20 off-screen item views ready for
        // reuse without rebinding.
        wallpapersRecycler.setLayoutManager(layoutManager);
        wallpapersRecycler.setItemViewCacheSize(20);
        wallpapersRecycler.setDrawingCacheEnabled(true);
        AssetManager am = getAssets();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Wallpapers Loading....");
        // Shown before the loader thread starts and handed to it; since it is non-cancelable, back
        // presses and outside taps do not close it.
        progressDialog.show();

        Thread thread = new Thread(new WallpaperLoader(this, categoryTitle, am, progressDialog));
        // Loading runs off the main thread with this activity, the category and the AssetManager.
        thread.start();

        // click activity
        backButton.setOnClickListener(new ShareClickListener(this, 1));
        // The interstitial result is handled by AdLoadCallback, which receives this activity.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new AdLoadCallback(this));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A rewarded ad that failed to display is followed by a new load request.
        rewardedAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // A closed rewarded ad is followed at once by a new load.
        rewardedAd.loadAd();
    }


    @Override
    public void onAdClicked(MaxAd ad) {

    }


    // retry loading with an exponential backoff of up to 64 seconds
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryCount++;
        Handler handler = new Handler();
        // Capped exponent: the second failure waits 4000 ms, the fifth 32000 ms, and the sixth and
        // later 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // The Handler uses the calling thread's looper, and RewardedAdRetryRunnable receives this
        // activity.
        handler.postDelayed(new RewardedAdRetryRunnable(this), delayMillis);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Resets the series so the next failure waits 2 s.
        retryCount = 0;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregister the NetworkChangeReceiver
        unregisterReceiver(connectivityReceiver);
        // A dialog still attached when the activity is destroyed is dismissed here so it does not
        // outlive the activity.
        if (connectivityReceiver.alertDialog != null) {
            connectivityReceiver.alertDialog.dismiss();
        }
        // Releases the last ad adapter the receiver built; it is null if no connection was ever
        // reported.
        if (maxAdapter != null) {
            maxAdapter.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Only a loaded interstitial is shown; otherwise a log line is written and the activity
        // still finishes.
        if (interstitialAd != null) {

            interstitialAd.show(this);

            // j clears interstitialAd and requests the next one through AdLoadCallback, m clears
            // it without a new request, and p, n and i only log.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void j() {
                    Log.d("FadeMove", "Ad dismissed fullscreen content.");
                    interstitialAd = null;
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(Wallpapers.this, getString(R.string.interstitial_ad_unit_id), adRequest, new AdLoadCallback(Wallpapers.this));
                }

                @Override
                public void m(AdError adError) {

                    Log.e("FadeMove", "Ad failed to show fullscreen content.");
                    interstitialAd = null;
                }

                @Override
                public void p() {
                    Log.d("FadeMove", "Ad showed fullscreen content.");
                }

                @Override
                public void n() {
                    Log.d("FadeMove", "Ad recorded an impression.");
                }

                @Override
                public void i() {
                    Log.d("FadeMove", "Ad was clicked.");
                }
            });

        } else {
            Log.d("TAG", "the interstitial ad wasn't ready at");
        }
        // finish() runs whether or not an ad was shown.
        finish();
    }

    /**
     * Empty AppLovin initialization listener; the rewarded load in onCreate does not wait on it.
     */
    public static final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
        @Override
        public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        }
    }
}
