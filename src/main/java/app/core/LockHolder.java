/*
 * Pairs an int counter, starting at zero, with a dedicated lock object.
 */
package app.core;

public final class LockHolder {
    public int counter = 0;
    public final Object lock = new Object();
}
