// Stand-in for org.koin.core.module.Module (obfuscated name h.b.c.k.a; Koin replacement): a_4 createdAtStart, b eagerInstances.
package h.b.c.k;

import java.util.HashMap;
import java.util.HashSet;

import h.b.c.i.c_2;
import h.b.c.i.d_2;

public final class a {
    public final boolean a_4;
    public final HashSet<d_2<?>> b = new HashSet<>();
    public final HashMap<String, c_2<?>> mappings = new HashMap<>();

    public a(boolean createdAtStart) {
        this.a_4 = createdAtStart;
    }

    public void a(String mapping, c_2<?> factory, boolean allowOverride) {
        if (!allowOverride && mappings.containsKey(mapping)) {
            // This stub throws IllegalStateException, where Koin throws its
            // DefinitionOverrideException.
            throw new IllegalStateException("Already existing definition for " + mapping);
        }
        mappings.put(mapping, factory);
    }
}
