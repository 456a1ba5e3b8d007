// Stand-in for androidx.activity.result.ActivityResultCallback (obfuscated name c.a.e.b_2).
package c.a.e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Raw on purpose, so an implementor can be passed to registerForActivityResult with any contract. */
@SuppressWarnings("rawtypes")
public interface b_2 extends ActivityResultCallback {
    /** onActivityResult */
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result instanceof ActivityResult ? new a((ActivityResult) result) : result);
    }
}
