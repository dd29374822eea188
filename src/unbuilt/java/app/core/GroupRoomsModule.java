package app.core;

/**
 * Holds the injection module, built once in the static initialiser from its definition.
 */
public final class GroupRoomsModule {
    public static final Module module;

    static {
        GroupRoomsModuleDefinition def = GroupRoomsModuleDefinition.INSTANCE;
        module = SharedHelpers.buildModule(def);
    }
}
