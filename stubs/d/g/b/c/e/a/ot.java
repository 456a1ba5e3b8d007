// Stand-in for the Google Mobile Ads SDK's internal AdRequest (obfuscated name d.g.b.c.e.a.ot).
package d.g.b.c.e.a;

import java.util.Set;

public final class ot {
    /** test device ids */
    public final Set<String> a;

    public ot(nt builder) {
        this.a = builder.d;
    }
}
