/*
 * Holds one Module, built at class load by SharedHelpers.buildModule from
 * ModuleDefinition.INSTANCE.
 */
package app.core;

public final class DiModules {
    public static final Module module = SharedHelpers.buildModule(ModuleDefinition.INSTANCE);
}
