/*
 * Exposes the Koin module that ModuleInitializer fills. It is built with createdAtStart set to
 * false.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class ConnectivityModule {
    public static final Module module = ModuleDSLKt.module(false, ModuleInitializer.INSTANCE);
}
