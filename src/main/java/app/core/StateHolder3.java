/*
 * Exposes a value, an error and a status, each as Object.
 */
package app.core;

public interface StateHolder3<T> {
    Object getValue();

    Object getError();

    Object getStatus();
}
