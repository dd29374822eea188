package app.core;

public final class DiModules {
    /**
     * Built once, when the class loads, from ModuleDefinition2.
     */
    public static final Module module = SharedHelpers.buildModule(ModuleDefinition2.INSTANCE);
}
