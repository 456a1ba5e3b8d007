// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name f.q.b.h_2).
package f.q.b;

import kotlin.jvm.internal.Lambda;

public abstract class h_2<R> extends Lambda<R> {
    public h_2(int arity) {
        super(arity);
    }
}
