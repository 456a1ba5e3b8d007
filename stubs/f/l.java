// Stand-in for kotlin.Unit (obfuscated name f.l): field a is Unit.INSTANCE.
package f;

import kotlin.Unit;

public final class l {
    public static final Unit a = Unit.INSTANCE;
}
