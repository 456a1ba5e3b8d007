// Stand-in for the Google Mobile Ads SDK's internal initialisation-complete listener (obfuscated name d.g.b.c.e.a.tt).
package d.g.b.c.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/** Marks the setting manager initialised and hands its status to every waiting listener. */
public final class tt implements Runnable {
    private final ut manager;

    public tt(ut manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (manager.b) {
            manager.d_4 = false;
            manager.e = true;
            manager.g = new st(manager);
            listeners = new ArrayList<>(manager.a_4);
            manager.a_4.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(manager.c());
        }
    }
}
