/*
 * Shows one wallpaper full screen. It decodes the asset named by the "img" intent extra into bmp,
 * displays it, and wires the image and the set, save and share buttons to listener objects that
 * each receive this activity. While it runs it keeps two ads in play: a rewarded ad that is
 * requested again after it is hidden or fails to display, with failed loads retried after a
 * growing delay, and an interstitial held in interstitialAd that onBackPressed shows before
 * finishing. The nested callbacks write back into this activity's public fields, clearing and
 * reloading interstitialAd, and IconArrayAdapter sets iconView before it calls pulseButtons to
 * animate it.
 */
package com.valtanex.jokerwallpapers.wallpapers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valtanex.jokerwallpapers.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.wallpapers.ChooseDisplayClickListener;
import app.wallpapers.LoadedCallback;
import app.wallpapers.SaveWallpaperClickListener;
import app.wallpapers.ShareClickListener;
import app.wallpapers.VisibilityToggleListener;
import app.wallpapers.WallpaperResultRunnable;

public class WallpaperView extends AppCompatActivity implements MaxRewardedAdListener {

    /**
     * Found in onCreate after setContentView; setButton is also the view that pulseButtons scales.
     */
    public LinearLayout setButton, saveButton;
    public LinearLayout shareButton;
    public InterstitialAd interstitialAd;
    /**
     * Counts consecutive rewarded-ad load failures; onAdLoadFailed turns it into the retry delay
     * and onAdLoaded resets it to 0.
     */
    public int retryCount = 0;
    public MaxRewardedAd rewardedAd;
    public LinearLayout settingLayout;
    public ImageView wallpaperImage;
    /**
     * Icon of the most recent row built by IconArrayAdapter.getView; pulseButtons animates
     * whichever icon it holds when called.
     */
    public ImageView iconView;
    /**
     * Passed to ShareClickListener for the share button, while Wallpapers passes 1 to the same
     * listener class for its back button.
     */
    public static final int ZERO = 0;
    /**
     * Bitmap decoded from the asset in onCreate; it stays null if opening the asset throws.
     */
    public Bitmap bmp;
    public ProgressDialog progressDialog;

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
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A rewarded ad that fails to display is not shown again; a fresh load starts, and its
        // outcome arrives in onAdLoaded or onAdLoadFailed.
        rewardedAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // After the rewarded ad is closed a new one is requested at once, so another is loading
        // for the next use.
        rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    // retry loading with an exponential backoff of up to 64 seconds
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryCount++;
        // The exponent is capped at 6: failures 1, 2 and 3 give 2000, 4000 and 8000 ms, and the
        // sixth and any later failure give 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // The Handler is bound to the thread that delivered this callback, so the
        // WallpaperResultRunnable built from this activity and 0 runs there after the delay.
        Handler handler = new Handler();
        handler.postDelayed(new WallpaperResultRunnable(this, 0), delayMillis);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A successful load ends the failure series, so the next failure waits 2 s again.
        retryCount = 0;
    }


    @SuppressLint("InlinedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a full-screen window so the status bar does not cover the wallpaper.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_wallpaper_view);
        // init progressDialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);  // set cancelable to false
        progressDialog.setMessage("Please Wait....");

        // Starts the Google Mobile Ads SDK, with LoadedCallback as its completion listener, before
        // the interstitial is requested at the end of this method.
        MobileAds.initialize(this, new LoadedCallback());

        // Initialize the SDK
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The mediation provider is set on the instance before initialization; the listener passed
        // here has an empty callback.
        AppLovinSdk.initializeSdk( this, new SdkInitListener() );

        // Create and initialize the rewarded ad instance.
        rewardedAd = MaxRewardedAd.getInstance( getResources().getString(R.string.rewarded_id), this );
        rewardedAd.setListener( this );
        // First rewarded load; its result reaches the listener methods above, which drive the
        // reload and retry cycle.
        rewardedAd.loadAd();


        // finding the layout
        settingLayout = findViewById(R.id.settinglayout);
        //loading the static wallpaper when user open the wallPaper view
        wallpaperImage = findViewById(R.id.wallpaperImg);

        // Taps on the image go to a VisibilityToggleListener that receives this activity.
        wallpaperImage.setOnClickListener(new VisibilityToggleListener(this));

        setButton = findViewById(R.id.setBtn);


        // Asset path of the wallpaper, read from the Intent that started this activity under the
        // key "img".
        String wallpaperName = getIntent().getStringExtra("img");


        try
        {
            AssetManager am = getAssets();
            // opening the wallpaper from the assets folder
            InputStream inputStream = am.open(wallpaperName);
            // decodeStream returns null for data it cannot decode, in which case the image view is
            // given a null bitmap.
            bmp = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            wallpaperImage.setImageBitmap(bmp);
        } catch (IOException e) {
            // A missing or unreadable asset only prints the stack trace; the screen still opens
            // with no image and bmp left null.
            e.printStackTrace();
        }

        saveButton = findViewById(R.id.saveBtn);

        saveButton.setOnClickListener(new SaveWallpaperClickListener(this));

        shareButton = findViewById(R.id.Share);
        shareButton.setOnClickListener(new ShareClickListener(this, ZERO));

        setButton.setOnClickListener(new ChooseDisplayClickListener(this));

        // Starts the first interstitial load; later loads come from a full-screen callback's j
        // after an ad is dismissed.
        loadInterstitialAd();
    }

    /**
     * Requests an interstitial and records the outcome in interstitialAd: o casts the received
     * object and keeps it, and k logs the LoadAdError and clears the field, so onBackPressed sees
     * either a ready ad or null.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void k(LoadAdError loadAdError) {
                        Log.d("FadeMove", loadAdError.toString());
                        interstitialAd = null;
                    }

                    @Override
                    public void o(Object ad)
                    {
                        interstitialAd = (InterstitialAd) ad;
                        Log.i("FadeMove", "onAdLoaded");
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // Only a loaded ad is shown; when none is held, the back press just logs a line and
        // finishes.
        if (interstitialAd != null) {
            Activity activityContext = WallpaperView.this;
            interstitialAd.show(activityContext);

            // FullscreenAdCallbackSecond clears interstitialAd in j and m, and j also starts the
            // next load.
            interstitialAd.setFullScreenContentCallback(new FullscreenAdCallbackSecond(WallpaperView.this));
        } else {
            Log.d("TAG", "the interstitial ad wasn't ready at");
        }
        // finish() runs in both branches, so the activity closes whether or not an ad was shown.
        finish();
    }


    //getting user response about permission
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // With no permissions in the result, the method returns before anything else, including
        // the super call.
        if (permissions.length == 0) {
            return;
        }
        boolean allPermissionsGranted = true;
        // An empty grantResults array leaves allPermissionsGranted true, so nothing is logged.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
        }
        if (!allPermissionsGranted) {
            // Reached only when at least one grant was refused. Each requested permission is
            // logged under "denied" if a rationale should be shown, under "allowed" if it is
            // granted now, and otherwise not at all.
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    //denied
                    Log.e("denied", permission);
                } else {
                    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        //allowed
                        Log.e("allowed", permission);
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Scales setButton and the current iconView from 1.0 to 1.2 and back over 500 ms, with all
     * four animators running together. The icon is whichever one IconArrayAdapter.getView assigned
     * last.
     */
    public void pulseButtons() {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator buttonXAnimation = ObjectAnimator.ofFloat(setButton, "scaleX", 1.0f, 1.2f, 1.0f);
        ObjectAnimator buttonYAnimation = ObjectAnimator.ofFloat(setButton, "scaleY", 1.0f, 1.2f, 1.0f);
        ObjectAnimator iconXAnimation = ObjectAnimator.ofFloat(iconView, "scaleX", 1.0f, 1.2f, 1.0f);
        ObjectAnimator iconYAnimation = ObjectAnimator.ofFloat(iconView, "scaleY", 1.0f, 1.2f, 1.0f);

        animatorSet.playTogether(buttonXAnimation, buttonYAnimation, iconXAnimation, iconYAnimation);
        animatorSet.setDuration(500); // Duration of the animation in milliseconds
        animatorSet.start();
    }

    /**
     * Full-screen content callback tied to one WallpaperView: j clears interstitialAd and calls
     * loadInterstitialAd for a fresh one, m clears it without reloading, and p, n and i only log.
     */
    public static final class FullscreenAdCallback extends FullScreenContentCallback {
        public final WallpaperView wallpaperView;

        public FullscreenAdCallback(WallpaperView wallpaperView) {
            this.wallpaperView = wallpaperView;
        }

        @Override
        public final void j() {
            Log.d("FadeMove", "Ad dismissed fullscreen content.");
            WallpaperView wallpaperView1 = this.wallpaperView;
            wallpaperView1.interstitialAd = null;
            wallpaperView1.loadInterstitialAd();
        }

        @Override
        public final void m(AdError adError) {
            Log.e("FadeMove", "Ad failed to show fullscreen content.");
            this.wallpaperView.interstitialAd = null;
        }

        @Override
        public final void p() {
            Log.d("FadeMove", "Ad showed fullscreen content.");
        }

        @Override
        public final void n() {
            Log.d("FadeMove", "Ad recorded an impression.");
        }

        @Override
        public final void i() {
            Log.d("FadeMove", "Ad was clicked.");
        }
    }

    /**
     * Behaves the same as FullscreenAdCallback: j clears and reloads the activity's interstitial,
     * m only clears it, and the rest only log.
     */
    public static final class FullscreenAdCallbackAlt extends FullScreenContentCallback {
        public final WallpaperView wallpaperView;

        public FullscreenAdCallbackAlt(WallpaperView wallpaperView) {
            this.wallpaperView = wallpaperView;
        }

        @Override
        public final void j() {
            Log.d("FadeMove", "Ad dismissed fullscreen content.");
            WallpaperView wallpaperView1 = this.wallpaperView;
            wallpaperView1.interstitialAd = null;
            wallpaperView1.loadInterstitialAd();
        }

        @Override
        public final void m(AdError adError) {
            Log.e("FadeMove", "Ad failed to show fullscreen content.");
            this.wallpaperView.interstitialAd = null;
        }

        @Override
        public final void p() {
            Log.d("FadeMove", "Ad showed fullscreen content.");
        }

        @Override
        public final void n() {
            Log.d("FadeMove", "Ad recorded an impression.");
        }

        @Override
        public final void i() {
            Log.d("FadeMove", "Ad was clicked.");
        }
    }

    /**
     * The variant attached in onBackPressed: j clears interstitialAd and reloads it, m clears it
     * without a reload, and p, n and i only log.
     */
    public static final class FullscreenAdCallbackSecond extends FullScreenContentCallback {
        public final WallpaperView wallpaperView;

        public FullscreenAdCallbackSecond(WallpaperView wallpaperView) {
            this.wallpaperView = wallpaperView;
        }

        @Override
        public final void j() {
            Log.d("FadeMove", "Ad dismissed fullscreen content.");
            WallpaperView wallpaperView1 = this.wallpaperView;
            wallpaperView1.interstitialAd = null;
            wallpaperView1.loadInterstitialAd();
        }

        @Override
        public final void m(AdError adError) {
            Log.e("FadeMove", "Ad failed to show fullscreen content.");
            this.wallpaperView.interstitialAd = null;
        }

        @Override
        public final void p() {
            Log.d("FadeMove", "Ad showed fullscreen content.");
        }

        @Override
        public final void n() {
            Log.d("FadeMove", "Ad recorded an impression.");
        }

        @Override
        public final void i() {
            Log.d("FadeMove", "Ad was clicked.");
        }
    }

    /**
     * Builds rows from list_item with their labels in its text view; each row it builds also
     * updates the activity's iconView.
     */
    public static final class IconArrayAdapter extends ArrayAdapter<CharSequence> {
        public final WallpaperView wallpaperView;

        /**
         * The first WallpaperView is the activity whose iconView and pulseButtons are used; the
         * second is only the Context handed to ArrayAdapter.
         */
        public IconArrayAdapter(WallpaperView wallpaperView, WallpaperView context, CharSequence[] charSequenceArr) {
            super(context, R.layout.list_item, R.id.text, charSequenceArr);
            this.wallpaperView = wallpaperView;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            View view2 = super.getView(i, view, viewGroup);
            WallpaperView wallpaperView1 = this.wallpaperView;
            // Each call overwrites the activity's iconView, so after a list draws, it points at
            // the icon of the last row built.
            wallpaperView1.iconView = view2.findViewById(R.id.icon);
            // Positions 0, 1 and 2 get the home, lock and both drawables and each start a pulse;
            // any higher position keeps whatever icon the row view already has, with no pulse.
            if (i == 0) {
                wallpaperView1.pulseButtons();
                wallpaperView1.iconView.setImageResource(R.drawable.home);
            } else if (i == 1) {
                wallpaperView1.pulseButtons();
                wallpaperView1.iconView.setImageResource(R.drawable.lock);
            } else if (i == 2) {
                wallpaperView1.pulseButtons();
                wallpaperView1.iconView.setImageResource(R.drawable.both);
            }
            return view2;
        }
    }

    /**
     * Completion listener for AppLovin initialization; its callback is empty, so nothing here
     * waits for the SDK before the rewarded ad is loaded.
     */
    public static final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
        @Override
        public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        }
    }
}
