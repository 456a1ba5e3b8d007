// Stand-in for kotlin.jvm.functions.Function2 (obfuscated name f.q.a.p): g(p1, p2) is invoke(p1, p2).
package f.q.a;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    R g(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return g(p1, p2);
    }
}
