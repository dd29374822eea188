package app.core;

/**
 * Holds the friends module, built once when this class loads.
 */
public final class friendsModule {
    public static final DiModule friendsModule = SharedHelpers.buildModule(FriendsModuleDefinition.INSTANCE);
}
