// Stand-in for org.koin.core.scope.Scope (obfuscated name h.b.c.o.e_2; Koin replacement): a = get(clazz, qualifier, params).
package h.b.c.o;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class e_2 {
    private final h.b.c.b_2 koin;

    public e_2(h.b.c.b_2 koin) {
        this.koin = koin;
    }

    public Object a(KClass<?> clazz, h.b.c.m.b_2 qualifier, Function0<?> parameters) {
        String key = d.g.b.d.a.Z(clazz, qualifier, h.b.c.n.b_2.f_4);
        h.b.c.i.c_2<?> factory = koin.b.b.get(key);
        if (factory == null) {
            // This stub throws IllegalStateException, where Koin throws NoBeanDefFoundException.
            throw new IllegalStateException("No definition found for '" + key + "'");
        }
        return factory.get(this, parameters != null ? (h.b.c.l.a) parameters.invoke() : new h.b.c.l.a());
    }
}
