/*
 * Holds one shared instance of an otherwise empty final class.
 */
package app.core;

public final class DefaultHolder {
    public static final DefaultHolder instance = new DefaultHolder();
}
