/*
 * Holds one shared SharedPrimary and one shared SharedSecondary, created when the class loads.
 */
package app.core;

public final class SharedInstances {

    public static final SharedPrimary primary = new SharedPrimary();
    public static final SharedSecondary secondary = new SharedSecondary();
}
