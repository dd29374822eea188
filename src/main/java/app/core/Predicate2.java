/*
 * Single-method test that reports whether a value satisfies a condition.
 */
package app.core;

public interface Predicate2<T> {

    public abstract boolean apply(T obj);
}
