/*
 * Provides one shared zero-length long array, created during class initialization.
 */
package app.core;

public final class LongArrays {
    public static final long[] EMPTY;

    static {
        new LongArraysInit(0);
        EMPTY = new long[0];
    }
}
