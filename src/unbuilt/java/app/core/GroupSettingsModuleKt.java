package app.core;

public final class GroupSettingsModuleKt {
    /**
     * Built once at class load; GroupSettingsModuleInit adds the definitions.
     */
    public static final ModuleDef groupSettingsModule = SharedHelpers.module(GroupSettingsModuleInit.INSTANCE);
}
