/*
 * Holds the analytics Koin module built from AnalyticsModuleDefinition, without eager creation.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AnalyticsModules {
    public static final Module module = ModuleDSLKt.module(false, AnalyticsModuleDefinition.instance);
}
