package app.core;

public final class EditProfileModule {
    /**
     * Built once at class load from EditProfileModules.INSTANCE.
     */
    public static final DiModule module = ModuleBuilders.module(EditProfileModules.INSTANCE);
}
