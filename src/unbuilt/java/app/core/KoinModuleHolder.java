/*
 * Holds the Koin module, built once at class load from DependencyModuleInit.
 */
package app.core;

public final class KoinModuleHolder {
    public static final KoinModule module = ModuleDsl.module(DependencyModuleInit.INSTANCE);
}
