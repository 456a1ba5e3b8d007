// Stand-in for org.koin.core.definition.BeanDefinition (obfuscated name h.b.c.g.a; Koin replacement): b is primaryType.
package h.b.c.g;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Unlike Koin's BeanDefinition, defines no equals or hashCode: definitions compare by identity.
 */
public final class a<T> {
    public final h.b.c.m.b_2 a;
    public final KClass<?> b;
    public final h.b.c.m.b_2 c;
    public final Function2 d;
    public final c_2 e;
    public final List<KClass<?>> f;

    public a(h.b.c.m.b_2 scopeQualifier, KClass<?> primaryType, h.b.c.m.b_2 qualifier, Function2 definition, c_2 kind, List secondaryTypes) {
        this.a = scopeQualifier;
        this.b = primaryType;
        this.c = qualifier;
        this.d = definition;
        this.e = kind;
        this.f = secondaryTypes;
    }
}
