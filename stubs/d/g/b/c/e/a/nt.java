// Stand-in for the Google Mobile Ads SDK's internal AdRequest.Builder state (obfuscated name d.g.b.c.e.a.nt).
package d.g.b.c.e.a;

import java.util.HashSet;

public final class nt {
    /** test device ids */
    public final HashSet<String> d = new HashSet<>();
}
