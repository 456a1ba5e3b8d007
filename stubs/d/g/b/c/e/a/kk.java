// Stand-in for the Google Mobile Ads SDK's internal adapter around an app-open load callback (obfuscated name d.g.b.c.e.a.kk).
package d.g.b.c.e.a;

import d.g.b.c.a.m;
import d.g.b.c.a.u.a;

public final class kk {
    private final a.a_2 callback;
    public final String a;

    public kk(a.a_2 callback, String adUnitId) {
        this.callback = callback;
        this.a = adUnitId;
    }

    /** onAdFailedToLoad */
    public void b(m error) {
        callback.a(error);
    }
}
