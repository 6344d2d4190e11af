/*
 * Hosts the category list with banner and native ads, and watches connectivity while the activity
 * lives. onCreate sets up notifications and ads, decodes three asset images into categories, and
 * wraps the category adapter in an ad-placing MaxRecyclerAdapter that becomes the list's adapter.
 * The inner ConnectivityReceiver shares that state: on loss it shows one blocking dialog, and on
 * reconnect it dismisses the dialog, rebuilds the ad wrapper around the same category adapter and
 * reloads the banner. onDestroy unregisters the receiver and releases the dialog and wrapper, and
 * the options menu launches store, share, privacy and profile screens.
 */
package com.valtanex.jokerwallpapers;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

import category.Category;
import category.CategoryAdapter;

import helper.IntentHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * A single-column list whose adapter ends up being the ad wrapper, not CategoryAdapter
     * directly.
     */
    public RecyclerView categoriesRecyclerView;
    /**
     * Built with this activity while the activity is constructed; every menu handler takes the
     * context it launches from out of this helper.
     */
    public IntentHelper intentHelper = new IntentHelper(this);

    /**
     * Raw list that onCreate fills with three Category objects and hands to CategoryAdapter.
     */
    public final ArrayList categories = new ArrayList();
    /**
     * Kept in a field so the receiver can wrap the same category adapter again on each reconnect.
     */
    public CategoryAdapter adapter;
    /** The ad adapter shown now. Each replacement and onDestroy destroy it. */
    public MaxRecyclerAdapter maxRecyclerAdapter;

    /**
     * Created and registered in onCreate, unregistered in onDestroy, which also reads its dialog
     * field.
     */
    public ConnectivityReceiver connectivityReceiver;

    @Override
    public void onBackPressed(){
        // Back never calls super, so the activity closes only through Yes. setCancelable(false)
        // means pressing back or touching outside the dialog does not dismiss it, so the user must
        // choose Yes or No.
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
        exitDialog.setCancelable(false);
        exitDialog.setTitle("Joker Wallpaper App");
        exitDialog.setMessage("Do you want to Exit?");
        exitDialog.setPositiveButton("Yes", (dialog, which) -> finish());
        exitDialog.setNegativeButton("No", (dialog, which) -> dialog.cancel());
        exitDialog.create().show();
    }


    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        // Initialize OneSignal with the app id.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.promptForPushNotifications(false, null);


        // The completion listener is empty, so nothing below waits for initialization to finish.
        MobileAds.initialize(this, initializationStatus -> {
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder adRequestbuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestbuilder.build();
        mAdView.loadAd(adRequest);

        // Override j makes the ad_layout container visible, and b, given a load error, sets it to
        // GONE so the empty space collapses. The other overrides do nothing.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void V() {
            }

            @Override
            public void j() {
                findViewById(R.id.ad_layout).setVisibility(View.VISIBLE);
            }

            @Override
            public void b(LoadAdError loadAdError) {
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            }

            @Override
            public void a() {
            }

            @Override
            public void l() {
            }

            @Override
            public void f() {
            }
        });


        categoriesRecyclerView = findViewById(R.id.CategoriesRecyclerView);
        // Fixed size tells the list its own bounds don't change with its content, and a span count
        // of one makes the grid a single vertical column.
        categoriesRecyclerView.setHasFixedSize(true);
        categoriesRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver stays registered from here until onDestroy, so connectivity changes reach
        // it throughout the activity's life.
        registerReceiver(connectivityReceiver, intentFilter);

        AssetManager assetManager = getAssets();
        Bitmap bitmap, bitmap1, bitmap2;
        // All three images are opened and decoded before any category is added. If any asset fails
        // to open, the IOException skips the rest, the list stays empty and no CategoryAdapter is
        // created.
        try {

            InputStream inputStream = assetManager.open("wallpaper3.jpg");
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            InputStream inputStream1 = assetManager.open("wallpaper23.jpg");
            bitmap1 = BitmapFactory.decodeStream(inputStream1);
            inputStream1.close();
            InputStream inputStream2 = assetManager.open("wallpaper41.jpg");
            bitmap2 = BitmapFactory.decodeStream(inputStream2);
            inputStream2.close();


            // Insertion order is the order the list hands to CategoryAdapter: new, trending, best.
            Category wallpaper = new Category("New Wallpapers", bitmap);
            categories.add(wallpaper);

            Category wallpaper1 = new Category("Trending Wallpapers", bitmap1);
            categories.add(wallpaper1);

            Category wallpaper2 = new Category("Best Wallpapers", bitmap2);
            categories.add(wallpaper2);

            adapter = new CategoryAdapter(this, categories);
            // Set here, then replaced below once the ad wrapper around it exists.
            categoriesRecyclerView.setAdapter(adapter);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Native Ads Show method here.
        String native_ad = getResources().getString(R.string.native_ad);
        // The native ad unit comes from a string resource, so onCreate and the receiver request
        // the same unit.
        MaxAdPlacerSettings settings1 = new MaxAdPlacerSettings(native_ad);
        // The receiver uses the same interval, so a rebuilt list spaces its ads the same way as
        // the first one.
        settings1.setRepeatingInterval(3);
        // The wrapper takes CategoryAdapter as its inner adapter. Setting the wrapper on the list
        // replaces the plain adapter set above.
        maxRecyclerAdapter = new MaxRecyclerAdapter(settings1, adapter, this);
        maxRecyclerAdapter.getAdPlacer().setAdSize(-1, -1);
        categoriesRecyclerView.setAdapter(maxRecyclerAdapter);
        // Loading starts only after the wrapper is attached to the list.
        maxRecyclerAdapter.loadAds();
    }

    /**
     * Reacts to connectivity broadcasts using the enclosing activity's views, category adapter and
     * ad wrapper.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {

        /**
         * Holds at most one dialog: it is built on the first loss, kept while offline, and set
         * back to null after dismissal so the next loss builds a new one.
         */
        public AlertDialog noInternetDialog;

        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            // The filter registers only this action, and anything else is ignored.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // Having no active network counts as disconnected, and so does a network that
                // exists but isn't connected.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                // The connected branch runs on every connected broadcast, not only after a loss,
                // so each such broadcast rebuilds the native ads and reloads the banner.
                if (!isConnected) {
                    // Show a dialog when the device loses internet connection
                    if (noInternetDialog == null) {
                        // Inflated with no parent; the dialog supplies the container through
                        // setView below.
                        View dialog = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
                        // The custom layout is filled with the no-internet icon, title and message
                        // before being set as the dialog's view.
                        ImageView alertIcon = dialog.findViewById(R.id.alert_icon);
                        TextView alertTitle = dialog.findViewById(R.id.alert_title);
                        TextView alertMessage = dialog.findViewById(R.id.alert_message);

                        alertIcon.setImageResource(R.drawable.no_internet);
                        alertTitle.setText(R.string.no_internet_connection);
                        alertMessage.setText(R.string.please_check_your);

                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setView(dialog);
                        // Not cancellable, so the dialog stays until connectivity returns or the
                        // activity is destroyed.
                        builder.setCancelable(false);

                        noInternetDialog = builder.create();
                        noInternetDialog.show();
                    }
                    // The toast repeats on each disconnected broadcast, even while the dialog is
                    // already up.
                    Toast.makeText(context, "No internet connection! \ud83d\ude22", Toast.LENGTH_SHORT).show();
                } else {
                    // Close the no internet dialog if it is open
                    if (noInternetDialog != null && noInternetDialog.isShowing()) {
                        noInternetDialog.dismiss();
                        // Clearing the field lets a later loss build and show a fresh dialog.
                        noInternetDialog = null;
                    }

                    // Reload the native ads in the category list
                    String native_ad = getResources().getString(R.string.native_ad);
                    // Every reconnect wraps the same adapter in a new ad adapter and replaces and
                    // destroys the previous one. The settings mirror onCreate.
                    MaxAdPlacerSettings settings1 = new MaxAdPlacerSettings(native_ad);
                    settings1.setRepeatingInterval(3);
                    if (maxRecyclerAdapter != null) {
                        maxRecyclerAdapter.destroy();
                    }
                    maxRecyclerAdapter = new MaxRecyclerAdapter(settings1, adapter, MainActivity.this);
                    maxRecyclerAdapter.getAdPlacer().setAdSize(-1, -1);
                    categoriesRecyclerView.setAdapter(maxRecyclerAdapter);
                    maxRecyclerAdapter.loadAds();

                    // Each reconnect sends the banner a fresh request and attaches a new listener
                    // with the same show and hide behaviour as in onCreate.
                    AdView mAdView = findViewById(R.id.adView);
                    AdRequest.Builder adRequestbuilder = new AdRequest.Builder();
                    AdRequest adRequest = adRequestbuilder.build();
                    mAdView.loadAd(adRequest);

                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void V() {
                        }

                        @Override
                        public void j() {
                            findViewById(R.id.ad_layout).setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void b(LoadAdError loadAdError) {
                            findViewById(R.id.ad_layout).setVisibility(View.GONE);
                        }

                        @Override
                        public void a() {
                        }

                        @Override
                        public void l() {
                        }

                        @Override
                        public void f() {
                        }
                    });
                }
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is checked against five entries. Each one launches a screen, and the method
        // then returns whatever super returns, for handled items too.
        if (item.getItemId() == R.id.RateMe) {
            Context context = (Context) intentHelper.context;
            try {
                // The market URI needs an app that handles it. Without one,
                // ActivityNotFoundException opens the web details page for the same package name
                // instead.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        } else if (item.getItemId() == R.id.Share) {
            Context context = (Context) intentHelper.context;
            try {
                // Any failure while building or launching the chooser ends in a short error toast
                // instead of a crash.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Joker Wallpaper App");
                intent.putExtra(Intent.EXTRA_TEXT,
                        "\n*Joker Wallpaper App*\n Latest Joker Wallpaper App.\n Download Now!\nhttps://play.google.com/store/apps/details?id=com.valtanex.jokerwallpapers\n\n");
                context.startActivity(Intent.createChooser(intent, "Share By"));
            } catch (Exception e) {
                Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.Privacy) {
            Context context = (Context) intentHelper.context;
            try {
                // An explicit intent opens the in-app PrivacyPolicy screen, and any failure there
                // also shows the error toast.
                context.startActivity(new Intent(context, PrivacyPolicy.class));
            } catch (Exception e) {
                Toast.makeText(context, "Error Occurred", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.Instagram) {
            Context context = (Context) intentHelper.context;
            try {
                Uri uri = Uri.parse("https://www.instagram.com/samplestudio/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Pinning the package sends the link only to that app. If it isn't installed, the
                // catch opens the same profile URL in any handler.
                intent.setPackage("com.instagram.android");
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/samplestudio/")));
            }
        } else if (item.getItemId() == R.id.MoreApps) {
            Context context = (Context) intentHelper.context;
            try {
                // Searches the store by publisher and falls back to the web developer page when no
                // handler exists.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:Example Publisher")));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?id=Example Publisher")));
            }
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mymenu, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops broadcasts from touching the dialog and wrapper that are
        // released below.
        unregisterReceiver(connectivityReceiver);
        if (connectivityReceiver.noInternetDialog != null) {
            // Dismissing keeps a still-open dialog from staying attached to the destroyed
            // activity's window.
            connectivityReceiver.noInternetDialog.dismiss();
        }
        if (maxRecyclerAdapter != null) {
            // Releases the last wrapper, whether it came from onCreate or from a reconnect.
            maxRecyclerAdapter.destroy();
        }
    }

}
