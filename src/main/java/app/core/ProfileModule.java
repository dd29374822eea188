/*
 * Holds the Koin profile module, built from the definitions supplied by ProfileModuleDefinition's
 * single instance.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class ProfileModule {
    public static final Module profileModule = ModuleDSLKt.module(false, ProfileModuleDefinition.INSTANCE);
}
