// Stand-in for ExoPlayer's ExoPlayerLibraryInfo (obfuscated name d.g.b.b.x0).
package d.g.b.b;

import java.util.Collections;
import java.util.HashSet;

public final class x0 {
    /** registeredModules. */
    public static final HashSet<String> a = new HashSet<>(Collections.singleton("goog.exo.core"));
    /** registeredModulesString, read under the class lock. */
    public static String b = "goog.exo.core";
}
