package app.downloads;

import f.q.b.h_2;

/**
 * Shared no-op used as the default for UpdateCallbackHolder.onUpdate.
 */
public final class EmptyCallback extends h_2 implements f.q.a.a {
    public static final EmptyCallback instance = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Object c() {
        return f.l.a;
    }
}
