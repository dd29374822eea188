/*
 * Static, mutable holder for one SharedService; it is null until something assigns it.
 */
package app.core;

public final class SharedHolder3 {
    public static SharedService instance;
}
