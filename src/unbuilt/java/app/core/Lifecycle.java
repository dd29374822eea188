/*
 * Contract for something that reports whether it is running and can be shut down; its Callback
 * receives a boolean when it finishes.
 */
package app.core;

public interface Lifecycle {
  boolean isRunning();

  void shutdown();

  interface Callback {
    void onFinished(boolean value);
  }
}
