// Stand-in for com.google.android.gms.ads.nativead.NativeAd of the Google Mobile Ads SDK (obfuscated name d.g.b.c.a.c0.b_2).
package d.g.b.c.a.c0;

import com.google.android.gms.ads.nativead.NativeAd;

/** The stand-in never fills, so no instance is ever made. */
public abstract class b_2 extends NativeAd {
    /** destroy */
    public abstract void a();

    @Override
    public void destroy() {
        a();
    }
}
