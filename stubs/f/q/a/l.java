// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name f.q.a.l): a(p1) is invoke(p1).
package f.q.a;

import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
