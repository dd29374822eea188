/*
 * Declares a generic interface with type parameter R and no methods.
 */
package app.core;

public interface ResultHolder<R> {
}
