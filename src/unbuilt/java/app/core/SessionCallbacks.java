/*
 * Callback contract through which a session reports its lifecycle transitions, its result or
 * error, and its release, and through which it supplies a timeout value.
 */
package app.core;

public interface SessionCallbacks {

    long getTimeout();

    void onStarted(SessionRequest signRequest);

    void onSuspended(SessionRequest authRequest);

    void onClosed(SessionRequest authRequest);

    void onPaused(SessionRequest authRequest);

    void onStopped();

    void onResult(IntervalSet authIntent);

    void onError(SessionError error);

    void onReleased();
}
