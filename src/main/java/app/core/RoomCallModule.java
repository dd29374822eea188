package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Module for room call related dependencies.
 *
 */
public final class RoomCallModule {
    /**
     * Built once at class initialization from RoomCallModuleDefinition's declarations.
     */
    public static final Module module = ModuleDSLKt.module(false, RoomCallModuleDefinition.INSTANCE);
}
