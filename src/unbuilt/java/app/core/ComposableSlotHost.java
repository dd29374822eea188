/*
 * Composes content under a key and later disposes it by that key.
 */
package app.core;

public interface ComposableSlotHost {
    void composeSlot(Object key, x45<? super p22, ? super Integer, vqd> content, p22 composer, int changed);

    void dispose(Object key);
}
