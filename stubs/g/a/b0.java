// Stand-in for kotlinx.coroutines.Dispatchers (obfuscated name g.a.b0); field a is read only to load the class.
package g.a;

public final class b0 {
    public static final b0 a = new b0();
}
