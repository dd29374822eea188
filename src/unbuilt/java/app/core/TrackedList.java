/*
 * Declares a copyable list that exposes its items and accepts observers.
 */
package app.core;

import java.util.List;

public interface TrackedList extends List {
    TrackedList copy();

    Object elementAt(int index);

    List<?> getItems();

    void addObserver(ListObserver observer);
}
