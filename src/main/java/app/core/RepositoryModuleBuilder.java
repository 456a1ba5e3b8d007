package app.core;

import app.data.AppRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers AppRepository with the Singleton kind, so one instance is shared by every consumer.
 */
public final class RepositoryModuleBuilder extends f.q.b.h_2 implements f.q.a.l {
    public static final RepositoryModuleBuilder INSTANCE = new RepositoryModuleBuilder();

    public RepositoryModuleBuilder() {
        super(1);
    }

    @Override // f.q.a.l
    public Object a(Object moduleArg) {
        h.b.c.k.a $this$module = (h.b.c.k.a) moduleArg;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RepositoryDefinition definition = RepositoryDefinition.INSTANCE;
        h.b.c.g.c_2 kind = h.b.c.g.c_2.Singleton;
        h.b.c.n.b_2 registry = h.b.c.n.b_2.e;
        h.b.c.m.b_2 qualifier = h.b.c.n.b_2.f_4;
        f.n.f_2 extra = f.n.f_2.o;
        // Uses the default qualifier and no secondary types, with the definition that needs
        // Application.
        h.b.c.g.a beanDefinition = new h.b.c.g.a<>(qualifier, f.q.b.l.a(AppRepository.class), null, definition, kind, extra);
        String beanName = d.g.b.d.a.Z(beanDefinition.b, null, qualifier);
        h.b.c.i.d_2 instanceFactory = new h.b.c.i.d_2<>(beanDefinition);
        $this$module.a(beanName, instanceFactory, false);
        // Singletons created at start are also kept as eager instances
        if ($this$module.a_4) {
            $this$module.b.add(instanceFactory);
        }
        return f.l.a;
    }
}
