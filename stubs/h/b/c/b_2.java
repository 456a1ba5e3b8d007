// Stand-in for org.koin.core.Koin (obfuscated name h.b.c.b_2; Koin replacement): a root scope, b instanceRegistry, c logger.
package h.b.c;

import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class b_2 {
    public final h.b.c.o.e_2 a = new h.b.c.o.e_2(this);
    public final h.b.c.n.a b = new h.b.c.n.a();
    public h.b.c.j.c_2 c = new h.b.c.j.c_2(h.b.c.j.b_2.NONE);

    public void a(List<h.b.c.k.a> modules, boolean allowOverride) {
        b.loadModules(modules, allowOverride);
    }

    /** The singleton (or a new factory instance) declared for this type. */
    public <T> T get(Class<T> type) {
        return type.cast(a.a(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}
