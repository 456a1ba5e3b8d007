// Stand-in for an R8 static-merge host (obfuscated name d.g.b.d.a): Kotlin stdlib, kotlinx.coroutines and Koin functions.
package d.g.b.d;

import java.io.File;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a {
    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Job$default(parent, mask, marker): a new JobImpl. */
    public static g.a.l b(Job parent, int mask, Object marker) {
        return new g.a.u0((mask & 1) != 0 ? null : parent);
    }

    /** launch$default(scope, context, start, block, mask, marker). */
    public static Job k0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** lazy(initializer). */
    public static <T> Lazy<T> n0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** File.extension. */
    public static String P(File file) {
        return FilesKt.getExtension(file);
    }

    /** listOf(element). */
    public static <T> List<T> q0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Result.throwOnFailure(). */
    public static void W0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Koin measureDuration: runs code and returns its duration in ms. */
    public static double t0(Function0<?> code) {
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }

    /** Koin module$default(createdAtStart, moduleDeclaration, mask). */
    public static h.b.c.k.a v0(boolean createdAtStart, Function1 moduleDeclaration, int mask) {
        h.b.c.k.a module = new h.b.c.k.a((mask & 1) != 0 ? false : createdAtStart);
        moduleDeclaration.invoke(module);
        return module;
    }

    /** Koin indexKey(clazz, qualifier, scopeQualifier). */
    public static String Z(KClass<?> clazz, h.b.c.m.b_2 qualifier, h.b.c.m.b_2 scopeQualifier) {
        String tq = qualifier != null ? qualifier.a : "";
        return JvmClassMappingKt.getJavaClass(clazz).getName() + ":" + tq + ":" + scopeQualifier;
    }
}
