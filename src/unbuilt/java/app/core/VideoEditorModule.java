package app.core;

public final class VideoEditorModule {
    /**
     * Dependency module, built once when this class loads.
     */
    public static final Module module = SharedHelpers.buildModule(VideoEditorModuleInit.INSTANCE);
}
