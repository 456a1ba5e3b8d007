// Stand-in for org.koin.core.registry.ScopeRegistry (obfuscated name h.b.c.n.b_2; Koin replacement): f_4 = root qualifier.
package h.b.c.n;

public final class b_2 {
    public static final b_2 e = new b_2();
    public static final h.b.c.m.b_2 f_4 = new h.b.c.m.b_2("_");
}
