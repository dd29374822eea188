/*
 * Callback interface with one method, which receives a state code, a handle, a result type and an
 * operation.
 */
package app.core;

public interface Listener4 {
    void onResult(int state, ResultHandle handle, ResultType type,
                  ComposableLambda2 operation);
}
