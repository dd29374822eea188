package app.core;

/**
 * Holds the injection module, built once in the static initialiser from its definition.
 */
public final class CreateGroupModule {
    public static final Module module;

    static {
        CreateGroupModuleDefinition def = CreateGroupModuleDefinition.INSTANCE;
        module = SharedHelpers.buildModule(def);
    }
}
