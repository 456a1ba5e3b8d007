// Stand-in for org.koin.core.instance.FactoryInstanceFactory (obfuscated h.b.c.i.a; Koin replacement): new each time.
package h.b.c.i;

public final class a<T> extends c_2<T> {
    public a(h.b.c.g.a<T> beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public T get(h.b.c.o.e_2 scope, h.b.c.l.a parameters) {
        return create(scope, parameters);
    }
}
