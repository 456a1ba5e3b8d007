// Stand-in for the kotlin.collections facade (obfuscated name f.n.d_2): d = listOf(vararg).
package f.n;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class d_2 {
    public static <T> List<T> d(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
