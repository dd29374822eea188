/*
 * Callback with one method that receives a single value of type T.
 */
package app.core;

public interface ValueCallback<T> {

    void accept(T v);
}
