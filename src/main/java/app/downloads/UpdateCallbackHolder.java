package app.downloads;

public final class UpdateCallbackHolder {
    /**
     * Defaults to a no-op, so callers can invoke it before any fragment has registered its
     * refresh.
     */
    public static f.q.a.a<f.l> onUpdate = EmptyCallback.instance;

    public UpdateCallbackHolder() {
    }
}
