/*
 * A Throwable that can produce a copy of itself, typed as itself.
 */
package app.core;

public interface SelfThrowable<T extends Throwable & SelfThrowable<T>> {
    T copyThrowable();
}
