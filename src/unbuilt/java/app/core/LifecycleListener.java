/*
 * Deprecated callback pair for start and stop notifications.
 */
package app.core;

@Deprecated
public interface LifecycleListener {
    void onStart();

    void onStop();
}
