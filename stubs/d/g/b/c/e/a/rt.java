// Stand-in for the Google Mobile Ads SDK's internal runnable that reports the initialisation status (obfuscated name d.g.b.c.e.a.rt).
package d.g.b.c.e.a;

import d.g.b.c.a.y.c_2;

public final class rt implements Runnable {
    private final ut manager;
    private final c_2 listener;

    public rt(ut manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
