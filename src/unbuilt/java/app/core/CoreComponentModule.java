package app.core;

public final class CoreComponentModule {
    /**
     * Built once, at class initialisation, from AppModuleDefinition3.
     */
    public static final DiModule appModule = SharedHelpers.buildModule(AppModuleDefinition3.INSTANCE);
}
