/*
 * Callback for the Google Mobile Ads SDK that writes a debug log under the tag "openapptag" once
 * initialization completes; it does not look at the status argument.
 */
package app.core;

import android.util.Log;

import com.dorsarex.videodownloader.MyApp;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdmobInitListener implements OnInitializationCompleteListener {
    /**
     * One shared instance serves every registration because the class holds no state.
     */
    public static final AdmobInitListener INSTANCE = new AdmobInitListener();

    @Override // OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus status) {
        int value = MyApp.DEFAULT_VALUE;
        Log.d("openapptag", "Admob initialized successfully!");
    }
}
