/*
 * Single-method callback that receives a datastore CorruptionException and returns an Object.
 */
package app.core;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler<T> {
    Object handleCorruption(CorruptionException ex);
}
