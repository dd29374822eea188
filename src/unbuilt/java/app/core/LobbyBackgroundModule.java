package app.core;

public final class LobbyBackgroundModule {
    /**
     * Built once, when the class is loaded, from LobbyBackgroundModuleDefinition.
     */
    public static final Module module = SharedHelpers.buildModule(LobbyBackgroundModuleDefinition.INSTANCE);
}
