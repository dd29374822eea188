/*
 * Builds one Koin module when the class loads, from GroupModuleDefinition's registration block,
 * with createdAtStart false.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class GroupModule {
    public static final Module module = ModuleDSLKt.module(false, GroupModuleDefinition.INSTANCE);
}
