/*
 * Shows an app-open ad each time the app process comes back to the foreground, but not over
 * SplashActivity, not when the main pager is on page 1, not while UtilKt.isWaiting is set, and not
 * over activities other than MainActivity. The constructor registers this object for activity
 * callbacks, which keep currentActivity pointing at the last started or resumed activity. It also
 * registers it for process lifecycle events, which call onAppForegrounded. loadAd caches one
 * AppOpenAd in appOpenAd, and showAd shows it over currentActivity behind a LoadingDialog. The
 * ad's dismiss callback then clears the cache and loads the next ad, while adShowing keeps the
 * dialog open as long as an ad is on screen.
 */
package com.dorsarex.videodownloader.admob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorsarex.videodownloader.MyApp;
import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.SplashActivity;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.interstitial.AdDisplayer;
import app.dialog.LoadingDialog;
import app.util.UtilKt;
import d.g.b.c.e.a.aq;
import d.g.b.c.e.a.ar;
import d.g.b.c.e.a.bq;
import d.g.b.c.e.a.cr;
import d.g.b.c.e.a.hq;
import d.g.b.c.e.a.kk;
import d.g.b.c.e.a.nt;
import d.g.b.c.e.a.ot;
import d.g.b.c.e.a.q50;
import d.g.b.c.e.a.qq;
import d.g.b.c.e.a.xr;

import java.util.Objects;

public final class OpenApp implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Null until a load succeeds and again after the ad is dismissed; loadAd does nothing while it
     * is set.
     */
    public AppOpenAd appOpenAd;
    /**
     * Assigned on every activity start and resume and never cleared by this class, so it can still
     * refer to an activity that has since stopped.
     */
    public Activity currentActivity;
    public final MyApp app;
    /**
     * True from just before show() until the dismissed or failed-to-show callback; while true,
     * dismissLoadingDialog leaves the dialog open.
     */
    public boolean adShowing;
    /**
     * Set once the ad reports it is on screen; until dismissal resets it, showAd only starts a
     * load instead of showing.
     */
    public boolean adShown;
    public MyApp application;
    public FullScreenContentCallback fullScreenCallback;
    public LoadingDialog loadingDialog;


    /**
     * Both app and application hold the same MyApp; loadAd takes the context from application and
     * the ad unit string from app.
     */
    public OpenApp(MyApp application) {
        this.app = application;
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // Observe the process lifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        int defaultValue = MyApp.DEFAULT_VALUE;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        int val = MyApp.DEFAULT_VALUE;
        // Nothing has started yet, so there is no activity to show the ad over.
        if (currentActivity == null) {
            return;
        }
        if (currentActivity instanceof SplashActivity) {
            return;
        }
        try {
            // Any foreground activity other than MainActivity makes this cast throw; the catch
            // below only prints it, so no ad shows over such activities.
            int item = ((MainActivity) currentActivity).getBinding().viewPager.getCurrentItem();
            Log.d("currentItem", "currentItem  = " + item + " ");
            // Page 1 of the main pager and a subscription (isWaiting) both suppress the ad.
            if (item == 1) return;
            if (UtilKt.isWaiting) return;
            showAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an asynchronous request for a new app-open ad unless one is cached. Success stores
     * the ad in appOpenAd; failure only closes the loading dialog when no ad is showing. A null
     * application or context makes the call do nothing.
     */
    public final void loadAd() {
        if (appOpenAd != null) return;
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                dismissLoadingDialog();
                Log.d("openapptag", "appOpenAd failed to load");
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                Log.d("openapptag", "appOpenAd loaded!");
            }
        };
        nt requestBuilder = new nt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot request = new ot(requestBuilder);
        Application application = this.application;
        if (application != null) {
            Context context = application.getApplicationContext();
            if (context != null) {
                // The ad unit id is read from a string resource and checked for null before the
                // request is built.
                String adUnitId = app.getString(R.string.appOpen_ad);
                d.g.b.c.a.x.a.h(context, "Context cannot be null.");
                d.g.b.c.a.x.a.h(adUnitId, "adUnitId cannot be null.");
                q50 adapterCreator = new q50();
                aq requestFactory = aq.a;
                // Requests the app open ad through the ads SDK's remote ad manager
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    bq adSize = bq.y();
                    ar client = cr.f.b;
                    Objects.requireNonNull(client);
                    xr adManager = (xr) new qq(client, context, adSize, adUnitId, adapterCreator).d(context, false);
                    hq orientationInfo = new hq(1);
                    // A null manager skips the request without calling loadCallback, so neither
                    // success nor failure is reported.
                    if (adManager != null) {
                        adManager.s1(orientationInfo);
                        adManager.T1(new kk(loadCallback, adUnitId));
                        adManager.b0(requestFactory.a(context, request));
                    }
                } catch (RemoteException e) {
                    // A failed remote call is logged here and also never reaches loadCallback.
                    d.g.b.c.a.x.a.T2("#007 Could not call remote method.", e);
                }
            }
        }
    }

    /**
     * With no cached ad, or one already shown, this only starts a load and returns, so the next
     * foreground event is the one that shows it. If AdDisplayer.adShowing is set, it closes the
     * dialog and shows nothing.
     */
    public final void showAd() {
        if (AdDisplayer.adShowing) {
            dismissLoadingDialog();
            return;
        }
        if (adShown || appOpenAd == null) {
            dismissLoadingDialog();
            loadAd();
            return;
        }
        // The dismissed callback is the only place that clears appOpenAd and adShown, and it then
        // preloads the next ad. The dismissed and failed-to-show callbacks clear adShowing.
        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                adShown = false;
                adShowing = false;
                loadAd();
                dismissLoadingDialog();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // The ad never showed, so nothing is on screen to wait for.
                adShowing = false;
                dismissLoadingDialog();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                adShown = true;
            }
        };
        adShowing = true;
        Boolean finishing = currentActivity == null ? null : currentActivity.isFinishing();
        assert finishing != null;
        // The dialog is only created over an activity that is not finishing; the ad is shown
        // either way.
        if (!finishing) {
            loadingDialog = new LoadingDialog(Objects.requireNonNull(currentActivity));
            loadingDialog.show();
        }
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
        }
        Objects.requireNonNull(appOpenAd).show(Objects.requireNonNull(currentActivity));
        // While the ad shows, adShowing is true, so this call leaves the dialog open.
        dismissLoadingDialog();

    }

    /**
     * Calls made while adShowing is true are ignored, so the dialog stays up until a full-screen
     * callback clears the flag and calls this again.
     */
    public final void dismissLoadingDialog() {
        if (!adShowing) {
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity p0) {
        // Start and resume both update the target, so the foreground check sees the activity that
        // is actually on top.
        currentActivity = p0;
    }

    @Override
    public void onActivityResumed(Activity p0) {
        currentActivity = p0;
    }

    @Override
    public void onActivityPaused(Activity p0) {
    }

    @Override
    public void onActivityStopped(Activity p0) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }

    @Override
    public void onActivityDestroyed(Activity p0) {
    }
}
