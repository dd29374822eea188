/*
 * Koin module for group settings, filled in by GroupSettingsModuleInit.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class GroupSettingsModuleKt {
    public static final Module groupSettingsModule = ModuleDSLKt.module(false, GroupSettingsModuleInit.INSTANCE);
}
