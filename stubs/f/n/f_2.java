// Stand-in for kotlin.collections.EmptyList (obfuscated name f.n.f_2): o is the empty list.
package f.n;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class f_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final f_2 o = new f_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
