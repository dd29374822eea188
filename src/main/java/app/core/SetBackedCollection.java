package app.core;

import java.util.Collection;
import java.util.Set;

/** A collection that can also expose its elements as a set. */
public interface SetBackedCollection<E> extends Collection<E> {
   /**
    * The same elements, viewed as a set.
    */
   Set<E> asSet();
}
