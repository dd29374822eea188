package app.core;

public final class DependencyModule {

    /**
     * Built once when the class loads; what it contains is defined by DependencyModuleInit2.
     */
    public static final Module module = ModuleExt.module(DependencyModuleInit2.INSTANCE);
}
