package app.core;

public final class ProfileModule {
    /**
     * Built once, when this class loads, from ProfileModuleDefinition.
     */
    public static final Module profileModule = SharedHelpers.buildModule(ProfileModuleDefinition.INSTANCE);
}
