// Stand-in for an R8 static-merge host (obfuscated name d.g.b.d.a): Koin functions.
package d.g.b.d;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class a {
    /** Koin measureDuration: runs code and returns its duration in ms. */
    public static double t0(Function0<?> code) {
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }

    /** Koin module$default(createdAtStart, moduleDeclaration, mask). */
    public static h.b.c.k.a v0(boolean createdAtStart, Function1 moduleDeclaration, int mask) {
        h.b.c.k.a module = new h.b.c.k.a((mask & 1) != 0 ? false : createdAtStart);
        moduleDeclaration.invoke(module);
        return module;
    }

    /** Koin indexKey(clazz, qualifier, scopeQualifier). */
    public static String Z(KClass<?> clazz, h.b.c.m.b_2 qualifier, h.b.c.m.b_2 scopeQualifier) {
        String tq = qualifier != null ? qualifier.a : "";
        return JvmClassMappingKt.getJavaClass(clazz).getName() + ":" + tq + ":" + scopeQualifier;
    }
}
