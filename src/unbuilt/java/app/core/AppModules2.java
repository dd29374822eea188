package app.core;

public final class AppModules2 {
    /**
     * Root Koin module. All included modules come in through AppModuleInit.
     */
    public static final Module appModule = ModuleDslKt.module(AppModuleInit.INSTANCE);
}
