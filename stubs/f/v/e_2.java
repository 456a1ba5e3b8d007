// Stand-in for the kotlin.text.StringsKt facade (obfuscated name f.v.e_2): a = contains$default (mask bit 2: ignoreCase = false).
package f.v;

import kotlin.text.StringsKt;

public final class e_2 {
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
