package app.downloads;

import f.q.b.h_2;

/**
 * Shared stateless callback, passed to loadAd for the slot where nothing should happen.
 */
public final class NoOpAction extends h_2 implements f.q.a.a {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object c() {
        return f.l.a;
    }
}
