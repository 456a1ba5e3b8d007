// Stand-in for org.koin.core.registry.InstanceRegistry (obfuscated name h.b.c.n.a; Koin replacement): b is _instances.
package h.b.c.n;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import h.b.c.i.c_2;

public final class a {
    public final HashMap<String, c_2<?>> b = new HashMap<>();

    public void loadModules(List<h.b.c.k.a> modules, boolean allowOverride) {
        for (h.b.c.k.a module : modules) {
            for (Map.Entry<String, c_2<?>> mapping : module.mappings.entrySet()) {
                if (!allowOverride && b.containsKey(mapping.getKey())) {
                    // A duplicate key throws IllegalStateException in this stub, where Koin throws
                    // DefinitionOverrideException.
                    throw new IllegalStateException("Already existing definition for " + mapping.getKey());
                }
                b.put(mapping.getKey(), mapping.getValue());
            }
        }
    }
}
