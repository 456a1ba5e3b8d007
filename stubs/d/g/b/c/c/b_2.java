// Stand-in for com.google.android.gms.dynamic.ObjectWrapper of Google Play services (obfuscated name d.g.b.c.c.b_2).
package d.g.b.c.c;

public final class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
