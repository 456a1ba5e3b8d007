// Stand-in for the Google Mobile Ads SDK's internal MobileAdsSettingManager (obfuscated name d.g.b.c.e.a.ut).
package d.g.b.c.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/** MyApp inlines MobileAds.initialize over these members; initialisation completes through {@link tt}. */
public final class ut {
    private static ut instance;

    /** lock */
    public final Object b = new Object();
    /** isInitializing */
    public boolean d_4;
    /** isInitialized */
    public boolean e;
    /** listeners waiting for initialisation */
    public final ArrayList<OnInitializationCompleteListener> a_4 = new ArrayList<>();
    /** the setting manager behind the SDK's remote interface */
    public Remote c;
    /** RequestConfiguration */
    public final Object f = new Object();
    /** InitializationStatus, set once initialised */
    public InitializationStatus g;

    /** getInstance */
    public static synchronized ut a() {
        if (instance == null) {
            instance = new ut();
        }
        return instance;
    }

    /** SDK version */
    public String b() {
        // This stub returns a fixed string, whereas the Google Mobile Ads SDK reports its own
        // version.
        return "stand-in-1";
    }

    /** getInitializationStatus */
    public InitializationStatus c() {
        synchronized (b) {
            return g;
        }
    }

    /** creates the setting manager */
    public void d(Context context) {
        if (c == null) {
            c = new Remote();
        }
    }

    /** The setting manager: it has nothing to set up, and reports completion on the main looper. */
    public static final class Remote {
        private tt listener;

        /** sets the initialisation listener */
        public void y2(tt listener) throws RemoteException {
            this.listener = listener;
        }

        /** sets the mediation adapter creator */
        public void K3(q50 creator) throws RemoteException {
        }

        /** initialize */
        public void b() throws RemoteException {
            // Completion is posted at once, whereas the SDK's initialize reports completion only
            // after its setup has finished.
            new Handler(Looper.getMainLooper()).post(listener);
        }

        /** opens the debug menu / ad inspector for an app id; nothing to open */
        public void k2(String appId, d.g.b.c.c.b_2<?> wrapper) throws RemoteException {
        }
    }
}
