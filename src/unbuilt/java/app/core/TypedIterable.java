/*
 * Generic contract for types that supply an iterator over elements of T.
 */
package app.core;

import java.util.Iterator;

public interface TypedIterable<T> {
    Iterator<T> iterator();
}
