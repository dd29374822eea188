/*
 * Holds one shared ServiceKey for StdlibClassFinder, created once when the class loads, under that
 * name.
 */
package app.core;

public final class StdlibClassFinderKeys {
    public static final ServiceKey<StdlibClassFinder> finderKey;

    static {
        finderKey = new ServiceKey<StdlibClassFinder>("StdlibClassFinder");
    }
}
