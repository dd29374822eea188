package app.core;

/**
 * Module for room call related dependencies.
 *
 */
public final class RoomCallModule {
    /**
     * Built once at class initialization from RoomCallModuleDefinition's declarations.
     */
    public static final Module module = SharedHelpers.buildModule(RoomCallModuleDefinition.INSTANCE);
}
