/*
 * Holds the Koin module whose declarations MediaViewerModuleDefinition.instance supplies, built
 * once when the class loads.
 */
package fm.here.ui.features.mediaviewer;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class MediaViewerModule {
    public static final Module module = ModuleDSLKt.module(false, MediaViewerModuleDefinition.instance);
}
