/*
 * Holds a single public static long that every caller shares, starting at zero.
 */
package app.core;

public final class SequenceCounter {
    public static long counter;
}
