// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (obfuscated name c.q.u).
package c.q;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Method;

/**
 * The code reads u.w.t (sInstance.mRegistry) and calls a(observer) on it (addObserver). Here t adds
 * the observer to the real ProcessLifecycleOwner's lifecycle and calls the observer's @t methods.
 * The library starts ProcessLifecycleOwner from the content provider in the manifest, which
 * Robolectric does not install, so t starts it when it is not started yet.
 */
public final class u {
    /** sInstance */
    public static final u w = new u();
    /** mRegistry */
    public final Registry t = new Registry();

    public static final class Registry {
        /** addObserver; call it on the main thread. */
        public void a(final k observer) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
                try {
                    Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                    Method init = ProcessLifecycleOwner.class.getDeclaredMethod("init", Context.class);
                    init.setAccessible(true);
                    init.invoke(null, application);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    for (Method method : observer.getClass().getDeclaredMethods()) {
                        t annotation = method.getAnnotation(t.class);
                        if (annotation != null && (annotation.value() == g_2.a.ON_ANY
                                || annotation.value().name().equals(event.name()))) {
                            try {
                                method.setAccessible(true);
                                method.invoke(observer);
                            } catch (ReflectiveOperationException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            });
        }
    }
}
