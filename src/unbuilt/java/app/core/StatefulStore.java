/*
 * Mutable value that also exposes its contents as a StateSource flow.
 */
package app.core;

public interface StatefulStore<T> extends MutableValue<T> {
    StateSource<T> getFlow();
}
