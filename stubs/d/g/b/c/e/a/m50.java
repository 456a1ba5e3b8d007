// Stand-in for the Google Mobile Ads SDK's internal mediation adapter registry (obfuscated name d.g.b.c.e.a.m50).
package d.g.b.c.e.a;

import android.content.Context;

/** The stand-in has no mediation adapters to register. */
public final class m50 {
    public static m50 b;

    public void a(Context context, String appId) {
    }
}
