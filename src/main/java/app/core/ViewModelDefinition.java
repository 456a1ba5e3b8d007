/*
 * Factory lambda that builds a MainViewModel from two values taken out of its scope argument: the
 * Application and the AppRepository. ViewModelModuleBuilder registers it under the Factory kind.
 */
package app.core;

import android.app.Application;

import app.data.AppRepository;
import app.data.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelDefinition extends Lambda implements Function2 {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object scopeArg, Object paramsArg) {
        h.b.c.o.e_2 $this$viewModel = (h.b.c.o.e_2) scopeArg;
        h.b.c.l.a it = (h.b.c.l.a) paramsArg;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves Application first and AppRepository second, each by class with null for the
        // other two arguments. AppRepository is the type that RepositoryModuleBuilder registers.
        return new MainViewModel((Application) $this$viewModel.a(Reflection.getOrCreateKotlinClass(Application.class), null, null), (AppRepository) $this$viewModel.a(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
    }
}
