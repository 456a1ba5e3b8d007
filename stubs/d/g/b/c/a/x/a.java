// Stand-in for internal helpers of the Google Mobile Ads SDK that R8 merged into one class (obfuscated name d.g.b.c.a.x.a).
package d.g.b.c.a.x;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    /** Preconditions.checkNotNull */
    public static <T> T h(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** logs a notice */
    public static void F2(String message) {
        Log.i(TAG, message);
    }

    /** logs an error */
    public static void Q2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** logs a failed remote call */
    public static void T2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
