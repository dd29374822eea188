package app.core;

public final class LobbyModule {
    /**
     * Built once at class initialization from LobbyModuleDefinition.
     */
    public static final Module module = ModuleBuilders.module(LobbyModuleDefinition.INSTANCE);
}
