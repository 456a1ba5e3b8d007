// Stand-in for androidx.lifecycle.LifecycleObserver (obfuscated name c.q.k).
package c.q;

import androidx.lifecycle.LifecycleObserver;

public interface k extends LifecycleObserver {
}
