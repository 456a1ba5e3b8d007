// Stand-in for kotlin.jvm.internal.Ref.LongRef (obfuscated name f.q.b.j; the real class is final).
package f.q.b;

import java.io.Serializable;

public final class j implements Serializable {
    public long element;
}
