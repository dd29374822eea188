package app.core;

/**
 * Built once, when the class loads, from DataModuleDefinition.INSTANCE.
 */
public final class DataModule {
    public static final DiModule module = ModuleBuilder.module(DataModuleDefinition.INSTANCE);
}
