package app.core;

import org.koin.core.module.Module;

public final class ModuleHolder {
    /**
     * Built once, when the class initializes, from ModuleDefinition.
     */
    public static final Module module = sp8.e(ModuleDefinition.INSTANCE);
}
