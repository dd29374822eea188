/*
 * Contract for a state holder with a coroutine context that handles dispatch actions as a
 * suspending call.
 */
package app.core;

public interface Dispatcher<T> extends CoroutineContextHolder, StateHolder<T> {
  Object onDispatch(Store.Action.Dispatch dispatch, Continuation continuation);
}
