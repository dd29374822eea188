/*
 * Holds a Koin module built with createdAtStart false, whose definitions are supplied by
 * VideoEditorModuleInit.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class VideoEditorModule {
    public static final Module module = ModuleDSLKt.module(false, VideoEditorModuleInit.INSTANCE);
}
