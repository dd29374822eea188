/*
 * Holds one static SharedState reference for the whole process.
 */
package app.core;

public final class SharedStateHolder {
    /**
     * Null until some code assigns it; every reader sees the same field.
     */
    public static SharedState instance;
}
