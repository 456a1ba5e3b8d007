/*
 * Module-body lambda that registers AppRepository as a Singleton-kind definition built by
 * RepositoryDefinition. The name is derived from the class and the qualifier read from
 * h.b.c.n.b_2.f_4. The factory is wrapped in h.b.c.i.d_2 and is also queued on the module's eager
 * list when its a_4 flag is set.
 */
package app.core;

import app.data.AppRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryModuleBuilder extends Lambda implements Function1 {
    public static final RepositoryModuleBuilder INSTANCE = new RepositoryModuleBuilder();

    public RepositoryModuleBuilder() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object moduleArg) {
        h.b.c.k.a $this$module = (h.b.c.k.a) moduleArg;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RepositoryDefinition definition = RepositoryDefinition.INSTANCE;
        h.b.c.g.c_2 kind = h.b.c.g.c_2.Singleton;
        h.b.c.n.b_2 registry = h.b.c.n.b_2.e;
        h.b.c.m.b_2 qualifier = h.b.c.n.b_2.f_4;
        List extra = CollectionsKt.emptyList();
        // Pairs the qualifier and AppRepository's class with RepositoryDefinition and the
        // Singleton kind. The third argument is null and the extra list is empty.
        h.b.c.g.a beanDefinition = new h.b.c.g.a<>(qualifier, Reflection.getOrCreateKotlinClass(AppRepository.class), null, definition, kind, extra);
        // The name comes from the definition's class field and the same qualifier, so it must
        // match the name a lookup computes.
        String beanName = d.g.b.d.a.Z(beanDefinition.b, null, qualifier);
        h.b.c.i.d_2 instanceFactory = new h.b.c.i.d_2<>(beanDefinition);
        // Adds the factory to the module under beanName with the last flag false.
        $this$module.a(beanName, instanceFactory, false);
        // Singletons created at start are also kept as eager instances
        if ($this$module.a_4) {
            $this$module.b.add(instanceFactory);
        }
        return Unit.INSTANCE;
    }
}
