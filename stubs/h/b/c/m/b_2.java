// Stand-in for org.koin.core.qualifier.StringQualifier (obfuscated name h.b.c.m.b_2; Koin replacement).
package h.b.c.m;

public final class b_2 {
    public final String a;

    public b_2(String value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return a;
    }
}
