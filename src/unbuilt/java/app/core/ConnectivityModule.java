package app.core;

public final class ConnectivityModule {
    /**
     * Built once at class initialization from ModuleInitializer's definitions.
     */
    public static final Module module = SharedHelpers.buildModule(ModuleInitializer.INSTANCE);
}
