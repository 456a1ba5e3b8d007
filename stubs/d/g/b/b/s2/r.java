// Stand-in for ExoPlayer's util.ListenerSet (obfuscated name d.g.b.b.s2.r).
package d.g.b.b.s2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/** Listeners of one looper. Events are queued with b(), then delivered in order by a(). */
public final class r {
    /** ListenerSet.Event: the call to make on each listener. */
    public interface a {
        void invoke(Object listener);
    }

    /** Handler on the listeners' looper; message 1 delivers the event in obj (flag arg1) and releases. */
    public final p b;
    private final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> flushingEvents = new ArrayDeque<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private boolean released;

    public r(Looper looper) {
        b = new e0(new Handler(looper, this::handleMessage));
    }

    public void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /** queueEvent: goes to the listeners registered now that are still registered at delivery. */
    public void b(int eventFlag, a event) {
        List<Object> snapshot = new ArrayList<>(listeners);
        queuedEvents.add(() -> {
            for (Object listener : snapshot) {
                if (listeners.contains(listener)) {
                    event.invoke(listener);
                }
            }
        });
    }

    /** flushEvents: a flush started from inside a listener only queues; the outer one delivers. */
    public void a() {
        if (queuedEvents.isEmpty()) {
            return;
        }
        boolean recursiveFlushInProgress = !flushingEvents.isEmpty();
        flushingEvents.addAll(queuedEvents);
        queuedEvents.clear();
        if (recursiveFlushInProgress) {
            return;
        }
        while (!flushingEvents.isEmpty()) {
            flushingEvents.peekFirst().run();
            flushingEvents.removeFirst();
        }
    }

    /** release: no listener is called after this. */
    public void c() {
        listeners.clear();
        released = true;
    }

    private boolean handleMessage(Message message) {
        if (message.what == 1) {
            b(message.arg1, (a) message.obj);
            a();
            c();
        }
        return true;
    }
}
