// Stand-in for the Google Mobile Ads SDK's internal ad manager (obfuscated name d.g.b.c.e.a.xr).
package d.g.b.c.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

/** No ad ever fills: loadAd reports a no-fill error to the listener on the main looper. */
public final class xr {
    private kk listener;

    /** sets the app-open orientation; nothing is shown, so it is not kept */
    public void s1(hq orientation) throws RemoteException {
    }

    /** sets the app-open load listener */
    public void T1(kk listener) throws RemoteException {
        this.listener = listener;
    }

    /** loadAd */
    public void b0(ot request) throws RemoteException {
        kk target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.b(LoadAdError.noFill()));
        }
    }
}
