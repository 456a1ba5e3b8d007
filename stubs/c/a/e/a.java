// Stand-in for androidx.activity.result.ActivityResult (obfuscated name c.a.e.a); the real class is final, so this holds its values.
package c.a.e;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class a {
    /** resultCode */
    public final int a;
    /** data */
    public final Intent b;

    public a(ActivityResult result) {
        this.a = result.getResultCode();
        this.b = result.getData();
    }
}
