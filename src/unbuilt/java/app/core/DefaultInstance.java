/*
 * Shared BaseInstance singleton, reachable through INSTANCE.
 */
package app.core;

public final class DefaultInstance extends BaseInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
