// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (obfuscated name g.a.k1.l): c is Dispatchers.Main.
package g.a.k1;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class l {
    public static final MainCoroutineDispatcher c = Dispatchers.getMain();
}
