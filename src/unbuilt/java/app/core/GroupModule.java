package app.core;

public final class GroupModule {
    /**
     * Built once, when the class is loaded, from GroupModuleDefinition.
     */
    public static final Module module = SharedHelpers.buildModule(GroupModuleDefinition.INSTANCE);
}
