// Stand-in for Koin's KoinApplication$modules$duration$1 lambda (obfuscated name h.b.c.c_2): loads the modules.
package h.b.c;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class c_2 extends Lambda<Unit> implements Function0<Unit> {
    private final d_2 application;
    private final List<h.b.c.k.a> modules;

    public c_2(d_2 application, List<h.b.c.k.a> modules) {
        super(0);
        this.application = application;
        this.modules = modules;
    }

    @Override
    public Unit invoke() {
        application.a.a(modules, application.b);
        return Unit.INSTANCE;
    }
}
