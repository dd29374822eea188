/*
 * Single-method callback that receives a CallbackPayload and returns nothing.
 */
package app.core;

public interface ResultCallback2 {
    void handle(CallbackPayload payload);
}
