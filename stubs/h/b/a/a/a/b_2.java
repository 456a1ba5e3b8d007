// Stand-in for koin-android's androidContext() module lambda (obfuscated name h.b.a.a.a.b_2): binds Context/Application.
package h.b.a.a.a;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class b_2 extends Lambda<Unit> implements Function1<h.b.c.k.a, Unit> {
    private final Context androidContext;

    public b_2(Context androidContext) {
        super(1);
        this.androidContext = androidContext;
    }

    @Override
    public Unit invoke(h.b.c.k.a module) {
        h.b.c.m.b_2 scope = h.b.c.n.b_2.f_4;
        Function2<h.b.c.o.e_2, h.b.c.l.a, Context> definition = (s, params) -> androidContext;
        h.b.c.g.a<Context> bean = new h.b.c.g.a<>(scope, Reflection.getOrCreateKotlinClass(Context.class), null, definition,
                h.b.c.g.c_2.Singleton, CollectionsKt.listOf(new KClass<?>[]{Reflection.getOrCreateKotlinClass(Application.class)}));
        h.b.c.i.d_2<Context> factory = new h.b.c.i.d_2<>(bean);
        module.a(d.g.b.d.a.Z(bean.b, null, scope), factory, false);
        for (KClass<?> type : bean.f) {
            module.a(d.g.b.d.a.Z(type, null, scope), factory, true);
        }
        return Unit.INSTANCE;
    }
}
