/*
 * Wraps an iterator and pairs each element with its zero-based position as an IndexedValue;
 * removal is refused.
 */
package app.core;

import java.util.Iterator;

public final class IndexingIterator<T> implements Iterator, KMappedMarker {
   public int index;
   public final Iterator<T> iterator;

   public IndexingIterator(Iterator<? extends T> iterator) {
      this.iterator = (Iterator<T>) iterator;
   }

   @Override
   public boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public Object next() {
      // Post-increment hands out 0 for the first element. A negative value means the counter
      // wrapped past Integer.MAX_VALUE, and that case throws.
      int current = this.index++;
      if (current < 0) {
         CollectionsKt.throwIndexOverflow();
         throw null;
      }

      T value = this.iterator.next();
      return new IndexedValue<>(current, value);
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
