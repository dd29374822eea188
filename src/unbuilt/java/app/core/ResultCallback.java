package app.core;

/** Callback that receives a result. */
public interface ResultCallback<T> {
  /**
   * Called with the result.
   *
   * @param result the result.
   */
  void onResult(T result);
}
