/*
 * Holds a single Throwable in a final field that is set once at construction.
 */
package app.core;

public final class ThrowableHolder {
    public final Throwable cause;

    public ThrowableHolder(Throwable th) {
        this.cause = th;
    }
}
