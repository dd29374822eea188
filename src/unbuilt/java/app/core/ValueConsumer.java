/*
 * Generic callback that takes one value of type T and returns nothing.
 */
package app.core;

public interface ValueConsumer<T> {
    void accept(T value);
}
