/*
 * Generic interface with one no-argument method that returns a T.
 */
package app.core;

public interface ValueSupplier2<T> {
    T get();
}
