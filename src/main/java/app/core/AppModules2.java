/*
 * Holds the root Koin module built from AppModuleInit, with createdAtStart set to false.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules2 {
    public static final Module appModule = ModuleDSLKt.module(false, AppModuleInit.INSTANCE);
}
