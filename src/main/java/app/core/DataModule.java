/*
 * Exposes a Koin module, built without eager start, whose contents DataModuleDefinition declares.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class DataModule {
    public static final Module module = ModuleDSLKt.module(false, DataModuleDefinition.INSTANCE);
}
