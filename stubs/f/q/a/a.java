// Stand-in for kotlin.jvm.functions.Function0 (obfuscated name f.q.a.a): c() is invoke().
package f.q.a;

import kotlin.jvm.functions.Function0;

// Raw Function0, so an a<f.l> can be passed where Kotlin expects () -> Unit.
public interface a<R> extends Function0 {
    R c();

    @Override
    default Object invoke() {
        return c();
    }
}
