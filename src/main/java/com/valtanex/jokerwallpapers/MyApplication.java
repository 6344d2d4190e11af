/*
 * Keeps one app open ad ready and shows it when the process comes to the foreground. The
 * application registers itself for activity callbacks, which record the latest started activity,
 * and as a process lifecycle observer, whose ON_START handler either shows the held ad in that
 * activity or asks AppOpenAdManager to load one. The manager's appOpenAd, isLoadingAd and
 * isShowingAd fields are shared state that AdLoadCallback and AdShowCallback update when loading
 * or showing finishes.
 */
package com.valtanex.jokerwallpapers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final int DEFAULT_VALUE = 0;
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        MobileAds.initialize(this, initializationStatus -> {
        });

        // ProcessLifecycleOwner reports ON_START when the app's first activity starts after all
        // were stopped, so onMoveToForeground runs once per return to the foreground, not once per
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager(this);
    }


    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an ad is showing the field is left alone, so it keeps the activity recorded before
        // the show.
        if(!appOpenAdManager.isShowingAd){
            currentActivity=activity;
        }
    }


    /** Shows the app open ad if one isn't already showing. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager adManager = appOpenAdManager;
        Activity activity = currentActivity;

        // If the app open ad is already showing, do not show the ad again.
        if (adManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (adManager.appOpenAd == null) {
            // If the app open ad is not available yet, load the ad.
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            adManager.loadAd(adManager.application);
        } else {
            adManager.appOpenAd.setFullScreenContentCallback(new AdShowCallback(adManager));
            // Set before show so onActivityStarted stops replacing currentActivity and a second
            // ON_START only logs. AdShowCallback clears the flag again.
            adManager.isShowingAd = true;
            adManager.appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }


    public class AppOpenAdManager {

        public final String adUnitId;
        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        public MyApplication application;

        public AppOpenAdManager(MyApplication myApplication){
            // The ad unit id is read from resources once, when the manager is built.
            this.adUnitId=myApplication.getString(R.string.Openapp_ad);
            this.application = myApplication;
        }

        /** Request an ad. */
        public void loadAd(MyApplication application) {
            // A load in flight or an unused ad ends the call here. For example, after a failed
            // load isLoadingAd is false and appOpenAd is null, so the next call sends a new
            // request.
            if (isLoadingAd || appOpenAd != null) {
                return;
            }
            isLoadingAd = true;
            AdRequest.Builder adRequestbuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestbuilder.build();
            AppOpenAd.load(
                    application,
                    adUnitId,
                    adRequest,
                    new AdLoadCallback(this));
        }
    }
}
