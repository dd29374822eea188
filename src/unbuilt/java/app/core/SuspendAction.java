package app.core;

public interface SuspendAction<T> {
  /**
   * Suspending shape: returns the result, or the suspension marker, through continuation.
   */
  Object compute(T value, Continuation<? super Unit> continuation);
}
