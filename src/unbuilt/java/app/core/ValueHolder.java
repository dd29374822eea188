/*
 * Generic holder that hands back a single value of type T through getValue.
 */
package app.core;

public interface ValueHolder<T> {
    T getValue();
}
