/*
 * Holds the common module, built once at class load by passing CommonModuleDefinition to sp8.e.
 */
package app.core;

public final class CommonModuleHolder {
    public static final c98 commonModule = sp8.e(CommonModuleDefinition.INSTANCE);
}
