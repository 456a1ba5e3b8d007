// Stand-in for the Google Mobile Ads SDK's internal client singleton (obfuscated name d.g.b.c.e.a.dr).
package d.g.b.c.e.a;

public final class dr {
    public static final dr d = new dr();
    public final Flags c = new Flags();

    /** Reads a flag's value. */
    public static final class Flags {
        public <T> T a(yu<T> flag) {
            return flag.a;
        }
    }
}
