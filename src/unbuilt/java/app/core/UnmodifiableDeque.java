/*
 * An ArrayDeque whose add override throws instead of inserting; the other ArrayDeque methods keep
 * their inherited behaviour.
 */
package app.core;

import java.util.ArrayDeque;

public final class UnmodifiableDeque extends ArrayDeque {
    @Override
    public final boolean add(Object obj) {
        throw null;
    }
}
