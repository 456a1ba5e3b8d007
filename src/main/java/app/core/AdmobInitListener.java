package app.core;

import android.util.Log;

import com.dorsarex.videodownloader.MyApp;

/**
 * Shared listener for the ad SDK's initialization callback. It only logs, and the status it
 * receives is ignored.
 */
public final class AdmobInitListener implements d.g.b.c.a.y.c_2 {
    public static final AdmobInitListener INSTANCE = new AdmobInitListener();

    @Override // d.g.b.c.a.y.c_2
    public final void a(d.g.b.c.a.y.b_2 status) {
        int value = MyApp.DEFAULT_VALUE;
        Log.d("openapptag", "Admob initialized successfully!");
    }
}
