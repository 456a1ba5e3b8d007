package app.events;

/**
 * Zero-argument callback that does nothing, shared through INSTANCE.
 */
public final class NoOpAction extends f.q.b.h_2 implements f.q.a.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // f.q.a.a
    public Object c() {
        return f.l.a;
    }
}
