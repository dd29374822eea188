/*
 * Provides one static Object instance to serve as a shared monitor for synchronized blocks.
 */
package app.core;

public final class SyncLock {
    public static final Object LOCK = new Object();
}
