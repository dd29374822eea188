package fm.here.ui.features.mediaviewer;

import app.core.Module;
import app.core.ModuleDsl;

public final class MediaViewerModule {
    /**
     * Built once when the class loads, from the shared definition instance.
     */
    public static final Module module = ModuleDsl.module(MediaViewerModuleDefinition.instance);
}
