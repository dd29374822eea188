/*
 * Holds a single int constant, ZERO, assigned 0 in a static initializer.
 */
package app.core;

public final class ZeroConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
