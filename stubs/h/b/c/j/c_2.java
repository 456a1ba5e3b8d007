// Stand-in for org.koin.core.logger.Logger (obfuscated name h.b.c.j.c_2; Koin replacement): d = isAt, c = info.
package h.b.c.j;

import android.util.Log;

public class c_2 {
    public final b_2 a;

    public c_2(b_2 level) {
        this.a = level;
    }

    public boolean d(b_2 level) {
        return a.compareTo(level) <= 0;
    }

    public void c(String message) {
        Log.i("[Koin]", message);
    }
}
