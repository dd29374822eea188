/*
 * Abstract base joining BaseFlags with RemoteCallback and exposing a DEFAULT_FLAGS of zero.
 */
package app.core;

public abstract class AbstractFlagHolder extends BaseFlags implements RemoteCallback {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }
}
