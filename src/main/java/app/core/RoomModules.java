/*
 * Holds the room Koin module built from RoomModuleDefinition, without eager creation.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class RoomModules {
    public static final Module roomModule = ModuleDSLKt.module(false, RoomModuleDefinition.instance);
}
