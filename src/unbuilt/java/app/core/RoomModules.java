package app.core;

public final class RoomModules {
    /**
     * Built once at class load from the shared room module definition.
     */
    public static final Module roomModule = SharedHelpers.buildModule(RoomModuleDefinition.instance);
}
