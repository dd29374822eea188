/*
 * A mutable holder for two ints, both zero until assigned.
 */
package app.core;

public final class IntPair {
    public int first;
    public int second;
}
