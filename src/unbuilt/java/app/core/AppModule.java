/*
 * Holds the app's Koin module, built once at class load by passing AppModuleDefinition to
 * SharedHelpers.buildModule.
 */
package app.core;

public final class AppModule {
    public static final KoinModule appModule = SharedHelpers.buildModule(AppModuleDefinition.INSTANCE);
}
