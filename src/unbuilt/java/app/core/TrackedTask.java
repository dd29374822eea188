/*
 * Handle for a running task: cancel it, read its label and status.
 */
package app.core;

public interface TrackedTask {
    void cancel();

    String getLabel();

    TaskStatus getStatus();
}
