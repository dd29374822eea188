/*
 * Holds the app's Koin module, built once from DiModuleConfigurer's setup.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class DiModule {
    public static final Module appModule = ModuleDSLKt.module(false, DiModuleConfigurer.INSTANCE);
}
