package app.core;

import org.koin.core.module.Module;

public final class DiModuleHolder {

    /**
     * Built once during class initialization from ModuleInitializer.INSTANCE, and shared by every
     * reader.
     */
    public static final Module module = Modules.e(ModuleInitializer.INSTANCE);

}
