// Stand-in for org.koin.core.context.GlobalContext (obfuscated name h.b.c.f.a; Koin replacement): b = the started Koin.
package h.b.c.f;

public final class a {
    public static final a a = new a();
    public static h.b.c.b_2 b;
}
