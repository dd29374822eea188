/*
 * Builds one Koin module when the class loads, from LobbyBackgroundModuleDefinition's registration
 * block, with createdAtStart false.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class LobbyBackgroundModule {
    public static final Module module = ModuleDSLKt.module(false, LobbyBackgroundModuleDefinition.INSTANCE);
}
