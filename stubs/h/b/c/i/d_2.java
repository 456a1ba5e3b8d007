// Stand-in for org.koin.core.instance.SingleInstanceFactory (obfuscated h.b.c.i.d_2; Koin replacement): one instance.
package h.b.c.i;

public final class d_2<T> extends c_2<T> {
    private T value;

    public d_2(h.b.c.g.a<T> beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public synchronized T get(h.b.c.o.e_2 scope, h.b.c.l.a parameters) {
        if (value == null) {
            value = create(scope, parameters);
        }
        return value;
    }
}
