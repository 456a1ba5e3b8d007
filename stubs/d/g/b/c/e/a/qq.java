// Stand-in for the Google Mobile Ads SDK's internal task that creates the remote ad manager (obfuscated name d.g.b.c.e.a.qq).
package d.g.b.c.e.a;

import android.content.Context;

public final class qq {
    public qq(ar client, Context context, bq adSize, String adUnitId, q50 adapterCreator) {
    }

    /** creates the ad manager for one load */
    public Object d(Context context, boolean remoteOnly) {
        return new xr();
    }
}
