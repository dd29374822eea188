package app.core;

public final class ComponentRegistry {
    /**
     * Built once, at class load, from ModuleDefinition3.instance.
     */
    public static final Module module = SharedHelpers.buildModule(ModuleDefinition3.instance);
}
