/*
 * Shape of an action that takes a value plus a continuation and returns an untyped result.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendAction<T> {
  Object compute(T value, Continuation<? super Unit> continuation);
}
