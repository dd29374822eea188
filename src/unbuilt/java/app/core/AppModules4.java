/*
 * Builds one module from ServicesModule.instance once, when the class loads, and exposes it.
 */
package app.core;

public final class AppModules4 {
    public static final c98 appModule;

    static {
        c98 module = SharedHelpers.buildModule(ServicesModule.instance);
        appModule = module;
    }
}
