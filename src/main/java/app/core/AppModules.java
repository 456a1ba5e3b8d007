/*
 * Builds two static values when the class loads, one from each builder lambda.
 */
package app.core;

public final class AppModules {
    public static final h.b.c.k.a repositoryModule = d.g.b.d.a.v0(false, RepositoryModuleBuilder.INSTANCE, 1);
    public static final h.b.c.k.a viewModelModule = d.g.b.d.a.v0(false, ViewModelModuleBuilder.INSTANCE, 1);
}
