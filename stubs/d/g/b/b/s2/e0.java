// Stand-in for ExoPlayer's util.SystemHandlerWrapper (obfuscated name d.g.b.b.s2.e0).
package d.g.b.b.s2;

import android.os.Handler;
import android.os.Message;

public final class e0 implements p {
    public final Handler a;

    public e0(Handler handler) {
        this.a = handler;
    }

    /** obtainMessage(what, obj), to be sent with b(). */
    public b_2 c(int what, Object obj) {
        b_2 message = d();
        message.a = a.obtainMessage(what, obj);
        return message;
    }

    /** sendEmptyMessage. */
    public boolean e(int what) {
        return a.sendEmptyMessage(what);
    }

    /** obtainSystemMessage: the real class pools these, the stand-in makes a new one. */
    public static b_2 d() {
        return new b_2();
    }

    /** SystemMessage: one message waiting to be sent. */
    public static final class b_2 {
        public Message a;

        /** sendToTarget. */
        public void b() {
            a.sendToTarget();
            a = null;
        }
    }
}
