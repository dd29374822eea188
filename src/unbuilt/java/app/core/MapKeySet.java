/*
 * Live key view over SearchResults: the size comes from the map, membership from its backing map,
 * and iteration from MapKeyIterator.
 */
package app.core;

import java.util.Iterator;

/** A set view of the keys contained in this map. */
public final class MapKeySet<K, V> extends AbstractSetCollection<K> implements ScreenList<K> {
   public final SearchResults<K, V> map;

   public MapKeySet(SearchResults<K, V> map) {
      super();
      this.map = map;
   }

   @Override
   public int getSize() {
      return this.map.getSize();
   }

   @Override
   public boolean contains(Object element) {
      // Membership is answered by the backing map's containsKey rather than by iteration.
      return this.map.backingMap.containsKey(element);
   }

   @Override
   public Iterator<K> iterator() {
      return new MapKeyIterator<>(this.map);
   }
}
