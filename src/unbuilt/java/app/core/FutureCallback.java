/*
 * Receives either the failure that ended an operation or its successful value.
 */
package app.core;

public interface FutureCallback<V> {
    void onFailure(Throwable v);

    void onSuccess(V v);
}
