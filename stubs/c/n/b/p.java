// Stand-in for androidx.fragment.app.FragmentActivity (obfuscated name c.n.b.p).
package c.n.b;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * It extends AppCompatActivity (itself a FragmentActivity) so that c.b.c.j, the obfuscated
 * AppCompatActivity the app's activities extend, can extend it in turn.
 */
public class p extends AppCompatActivity {
    /** getSupportFragmentManager */
    public FragmentManager D() {
        return getSupportFragmentManager();
    }
}
