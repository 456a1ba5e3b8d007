// Stand-in for the Google Mobile Ads SDK's internal feature flag (obfuscated name d.g.b.c.e.a.yu).
package d.g.b.c.e.a;

public final class yu<T> {
    /** the value the flag reads */
    public final T a;

    public yu(T value) {
        this.a = value;
    }
}
