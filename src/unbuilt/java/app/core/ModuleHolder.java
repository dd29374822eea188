package app.core;

public final class ModuleHolder {
    /**
     * Built once, when the class initializes, from ModuleDefinition.
     */
    public static final c98 module = sp8.e(ModuleDefinition.INSTANCE);
}
