/*
 * Holds a constant index of 0 that the static initializer sets.
 */
package app.core;

public final class DefaultsHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new BitGroupHashTable<>(0);
    }
}
