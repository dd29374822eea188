/*
 * Holds one shared, mutable static HeldValue reference.
 */
package app.core;

public final class GlobalHolder3 {
    public static HeldValue instance;
}
