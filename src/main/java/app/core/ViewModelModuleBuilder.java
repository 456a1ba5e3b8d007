/*
 * Module-body lambda that registers MainViewModel under the Factory kind, built by
 * ViewModelDefinition. It follows the same steps as RepositoryModuleBuilder but wraps the
 * definition in h.b.c.i.a instead of h.b.c.i.d_2.
 */
package app.core;

import app.data.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelModuleBuilder extends Lambda implements Function1 {
    public static final ViewModelModuleBuilder INSTANCE = new ViewModelModuleBuilder();

    public ViewModelModuleBuilder() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object moduleArg) {
        h.b.c.k.a $this$module = (h.b.c.k.a) moduleArg;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ViewModelDefinition definition = ViewModelDefinition.INSTANCE;
        h.b.c.n.b_2 registry = h.b.c.n.b_2.e;
        h.b.c.m.b_2 qualifier = h.b.c.n.b_2.f_4;
        h.b.c.g.c_2 kind = h.b.c.g.c_2.Factory;
        List extra = CollectionsKt.emptyList();
        // Same definition shape as the repository's: qualifier, class, null, factory lambda, kind
        // and an empty extra list.
        h.b.c.g.a beanDefinition = new h.b.c.g.a<>(qualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, definition, kind, extra);
        String beanName = d.g.b.d.a.Z(beanDefinition.b, null, qualifier);
        h.b.c.i.a instanceFactory = new h.b.c.i.a<>(beanDefinition);
        // No a_4 check follows, so this definition is never added to $this$module.b, unlike the
        // singleton one.
        $this$module.a(beanName, instanceFactory, false);
        return Unit.INSTANCE;
    }
}
