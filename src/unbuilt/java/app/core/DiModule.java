package app.core;

public final class DiModule {
    /**
     * Built once, at class initialization, from DiModuleConfigurer.
     */
    public static final Module appModule = SharedHelpers.buildModule(DiModuleConfigurer.INSTANCE);
}
