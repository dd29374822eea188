/*
 * Declares a callback with no arguments and no result, invoked through run.
 */
package app.core;

public interface Listener5 {
    void run();
}
