// Stand-in for org.koin.core.instance.InstanceFactory (obfuscated name h.b.c.i.c_2; Koin replacement).
package h.b.c.i;

public abstract class c_2<T> {
    public final h.b.c.g.a<T> a;

    public c_2(h.b.c.g.a<T> beanDefinition) {
        this.a = beanDefinition;
    }

    public abstract T get(h.b.c.o.e_2 scope, h.b.c.l.a parameters);

    @SuppressWarnings("unchecked")
    protected T create(h.b.c.o.e_2 scope, h.b.c.l.a parameters) {
        // Exceptions from the definition pass through unwrapped, whereas Koin wraps them in
        // InstanceCreationException.
        return (T) a.d.invoke(scope, parameters);
    }
}
