package app.core;

import org.koin.core.module.Module;

public final class KoinModules {
    /**
     * Built once, when the class is initialised, from ModuleInitializer.
     */
    public static final Module koinModule = ModuleBuilder.module(ModuleInitializer.INSTANCE);
}
