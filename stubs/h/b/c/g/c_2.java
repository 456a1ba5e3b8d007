// Stand-in for org.koin.core.definition.Kind (obfuscated name h.b.c.g.c_2; Koin replacement).
package h.b.c.g;

public enum c_2 {
    /**
     * This stub has no Scoped kind, unlike Koin's Kind.
     */
    Singleton, Factory
}
