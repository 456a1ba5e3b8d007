// Stand-in for the Google Mobile Ads SDK's internal runnable that reports the initialisation status (obfuscated name d.g.b.c.e.a.rt).
package d.g.b.c.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class rt implements Runnable {
    private final ut manager;
    private final OnInitializationCompleteListener listener;

    public rt(ut manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.g);
    }
}
