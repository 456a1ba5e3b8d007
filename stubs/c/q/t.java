// Stand-in for the androidx.lifecycle.OnLifecycleEvent annotation (obfuscated name c.q.t).
package c.q;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a no-argument method of a c.q.k observer that c.q.u calls on the named event. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface t {
    g_2.a value();
}
