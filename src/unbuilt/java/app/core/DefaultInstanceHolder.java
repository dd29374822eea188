/*
 * Holds the single instance of this BaseValue subtype, created at class load.
 */
package app.core;

public final class DefaultInstanceHolder extends BaseValue {
    public final static DefaultInstanceHolder instance;

    static {
        instance = new DefaultInstanceHolder();
    }
}
