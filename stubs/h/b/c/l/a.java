// Stand-in for org.koin.core.parameter.ParametersHolder (obfuscated name h.b.c.l.a; Koin replacement).
package h.b.c.l;

public final class a {
}
