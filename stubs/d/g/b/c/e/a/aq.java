// Stand-in for the Google Mobile Ads SDK's internal ad-request parcel factory (obfuscated name d.g.b.c.e.a.aq).
package d.g.b.c.e.a;

import android.content.Context;

public final class aq {
    public static final aq a = new aq();

    /** The stand-in sends nothing anywhere, so the request itself is its parcel. */
    public ot a(Context context, ot request) {
        return request;
    }
}
