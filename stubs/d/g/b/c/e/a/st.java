// Stand-in for the Google Mobile Ads SDK's internal InitializationStatus (obfuscated name d.g.b.c.e.a.st).
package d.g.b.c.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** The status the stand-in reports: initialised, with no mediation adapters. */
public final class st implements InitializationStatus {
    public final ut a;

    public st(ut manager) {
        this.a = manager;
    }
}
