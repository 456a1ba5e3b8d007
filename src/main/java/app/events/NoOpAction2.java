package app.events;

public final class NoOpAction2 extends f.q.b.h_2 implements f.q.a.a {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    /**
     * Zero-argument callback that does nothing, shared through INSTANCE.
     */
    @Override // f.q.a.a
    public Object c() {
        return f.l.a;
    }
}
