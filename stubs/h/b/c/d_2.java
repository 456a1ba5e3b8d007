// Stand-in for org.koin.core.KoinApplication (obfuscated name h.b.c.d_2; Koin replacement): a = koin, b = allowOverride.
package h.b.c;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class d_2 {
    public final b_2 a = new b_2();
    public boolean b = true;

    public d_2(DefaultConstructorMarker marker) {
    }
}
