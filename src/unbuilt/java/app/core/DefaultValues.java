/*
 * Holds one shared DefaultHolder, EMPTY, built with the argument 0.
 */
package app.core;

public final class DefaultValues {

    public static final DefaultHolder<Object> EMPTY = new DefaultHolder<>(0);
}
