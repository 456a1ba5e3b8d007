/*
 * Sets up the application when it starts. It reads the subscription flag from default shared
 * preferences into UtilKt.isWaiting, and only when that flag is false does it start the mobile ads
 * SDK and create an OpenApp. It then starts Koin with this app as the Android context, plus the
 * repository and view model modules. Ad set-up runs under the lock of the object from ut.a(), and
 * Koin start-up runs under the global context's lock. Koin throws if an application is already
 * registered, so this start-up can succeed only once per process.
 */
package com.dorsarex.videodownloader;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.dorsarex.videodownloader.admob.OpenApp;

import app.core.AdmobInitListener;
import app.core.AppModules;
import app.util.UtilKt;
import d.g.b.c.c.b_2;
import d.g.b.c.e.a.dr;
import d.g.b.c.e.a.gf0;
import d.g.b.c.e.a.hv;
import d.g.b.c.e.a.m50;
import d.g.b.c.e.a.q50;
import d.g.b.c.e.a.rt;
import d.g.b.c.e.a.st;
import d.g.b.c.e.a.tt;
import d.g.b.c.e.a.ut;
import d.g.b.c.e.a.yu;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import h.b.c.d_2;
import h.b.c.j.c_2;

import java.util.List;
import java.util.Objects;

public final  class MyApp extends Application {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Default shared preferences, assigned at the start of onCreate before anything reads them.
     */
    public SharedPreferences pref;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(this)");
        Intrinsics.checkNotNullParameter(defaultSharedPreferences, "<set-?>");
        this.pref = defaultSharedPreferences;
        SharedPreferences sharedPreferences = this.pref;
        if (sharedPreferences != null) {
            // A missing key reads as false, so a fresh install counts as not subscribed and takes
            // the ads path.
            boolean isSubscribed = sharedPreferences.getBoolean("KeyIsSubscribed", false);
            UtilKt.isWaiting = isSubscribed;
            Log.d("substag", Intrinsics.stringPlus("isSubscribed = ", Boolean.valueOf(isSubscribed)));
            if (!UtilKt.isWaiting) {
                // Mobile Ads SDK initialization, only for users without a subscription
                AdmobInitListener initListener = AdmobInitListener.INSTANCE;
                ut settingManager = ut.a();
                synchronized (settingManager.b) {
                    // If d_4 is already set, the listener is only queued on a_4. Otherwise, if e
                    // is set, the listener is told at once with c(). Failing both, d_4 is set and
                    // the listener queued before the set-up calls below run, so callers that
                    // arrive meanwhile take the first branch.
                    if (settingManager.d_4) {
                        ut.a().a_4.add(initListener);
                    } else if (settingManager.e) {
                        initListener.onInitializationComplete(settingManager.c());
                    } else {
                        settingManager.d_4 = true;
                        ut.a().a_4.add(initListener);
                        try {
                            // The m50 singleton is created on first use, before a(this, null) is
                            // called on it.
                            if (m50.b == null) {
                                m50.b = new m50();
                            }
                            m50.b.a(this, null);
                            settingManager.d(this);
                            settingManager.c.y2(new tt(settingManager));
                            settingManager.c.K3(new q50());
                            settingManager.c.b();
                            settingManager.c.k2(null, new b_2<>(null));
                            Objects.requireNonNull(settingManager.f);
                            Objects.requireNonNull(settingManager.f);
                            hv.a(this);
                            yu<Boolean> flag = hv.j3;
                            // The log message is written, g set to an st, and an rt carrying the
                            // listener posted to gf0.b only when the hv.j3 flag read through
                            // dr.d.c is false and b() does not end in "0".
                            if (!dr.d.c.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                                d.g.b.c.a.x.a.F2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                settingManager.g = new st(settingManager);
                                gf0.b.post(new rt(settingManager, initListener));
                            }
                        } catch (RemoteException e) {
                            d.g.b.c.a.x.a.Q2("MobileAdsSettingManager initialization failed", e);
                        }
                    }
                }
                // Created only for users who are not subscribed, after ad set-up has begun.
                new OpenApp(this);
            }
            // This is the Koin declaration. It first loads a module holding this app as the
            // Android context, then the two app modules. At INFO level the load is timed and the
            // definition count is logged; otherwise the modules are loaded directly with
            // koinApplication.b.
            Function1<d_2, Unit> appDeclaration = koinApplication -> {
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                MyApp app = MyApp.this;
                Intrinsics.checkNotNullParameter(koinApplication, "<this>");
                Intrinsics.checkNotNullParameter(app, "androidContext");
                c_2 logger = koinApplication.a.c;
                h.b.c.j.b_2 level = h.b.c.j.b_2.INFO;
                if (logger.d(level)) {
                    koinApplication.a.c.c("[init] declare Android Context");
                }
                koinApplication.a.a(CollectionsKt.listOf(d.g.b.d.a.v0(false, new h.b.a.a.a.b_2(app), 1)), true);
                List modules = CollectionsKt.listOf(new h.b.c.k.a[]{AppModules.repositoryModule, AppModules.viewModelModule});
                Intrinsics.checkNotNullParameter(modules, "modules");
                if (koinApplication.a.c.d(level)) {
                    double duration = d.g.b.d.a.t0(new h.b.c.c_2(koinApplication, modules));
                    int size = koinApplication.a.b.b.size();
                    koinApplication.a.c.c("loaded " + size + " definitions - " + duration + " ms");
                } else {
                    koinApplication.a.a(modules, koinApplication.b);
                }
                return Unit.INSTANCE;
            };
            Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
            h.b.c.f.a globalContext = h.b.c.f.a.a;
            Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
            synchronized (globalContext) {
                d_2 koinApplication = new d_2(null);
                // Only the first start stores the new application's a in the global slot and runs
                // the declaration. Any later start throws while still holding the lock.
                if (!(h.b.c.f.a.b != null)) {
                    h.b.c.f.a.b = koinApplication.a;
                    appDeclaration.invoke(koinApplication);
                } else {
                    throw new h.b.c.h.d_2("A Koin Application has already been started");
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pref");
        throw null;
    }
}
