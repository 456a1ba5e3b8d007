// Stand-in for kotlin.jvm.internal.Reflection (obfuscated name f.q.b.l): a = getOrCreateKotlinClass.
package f.q.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class l {
    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
