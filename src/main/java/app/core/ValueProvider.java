/*
 * Generic source that exposes a value together with a flag saying whether one is present.
 */
package app.core;

public interface ValueProvider<T> {
    T getValue();

    boolean hasValue();
}
