// Stand-in for androidx.lifecycle.Lifecycle (obfuscated name c.q.g_2); only its Event enum is named.
package c.q;

public abstract class g_2 {
    /** Lifecycle.Event, matched to the real events by name. */
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
