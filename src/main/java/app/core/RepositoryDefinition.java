/*
 * Factory lambda that builds an AppRepository from the Application taken out of its scope
 * argument. RepositoryModuleBuilder registers it as a Singleton-kind definition.
 */
package app.core;

import android.app.Application;

import app.data.AppRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object scopeArg, Object paramsArg) {
        h.b.c.o.e_2 $this$single = (h.b.c.o.e_2) scopeArg;
        h.b.c.l.a it = (h.b.c.l.a) paramsArg;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Asks the scope for Application by class, passing null for both remaining arguments. The
        // parameters argument is checked for null but not otherwise used.
        return new AppRepository((Application) $this$single.a(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
