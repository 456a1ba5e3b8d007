package app.events;

import com.dorsarex.videodownloader.activity.MainActivity;

public final class AdEventListener implements c.a.e.b_2 {
    public static final AdEventListener INSTANCE = new AdEventListener();

    /**
     * The result is received and ignored, so no outcome has any effect.
     */
    @Override // c.a.e.b_2
    public final void a(Object result) {
        c.a.e.a it = (c.a.e.a) result;
        int i = MainActivity.DEFAULT_VALUE;
    }
}
