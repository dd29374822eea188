/*
 * Iterator over a flat buffer in which keys and values alternate. Each next returns an entry, tied
 * to the parent iterator, for the pair at index and index + 1, and then advances by 2. For
 * example, index 4 yields key buffer[4] and value buffer[5], and leaves index at 6.
 */
package app.core;

public final class EntryIterator<K, V> extends PersistentIterator {
  public final BuilderEntriesIterator<K, V> parentIterator;

  public EntryIterator(BuilderEntriesIterator<K, V> parentIterator) {
    super();
    Intrinsics.checkNotNullParameter(parentIterator, "parentIterator");
    this.parentIterator = parentIterator;
  }

  @Override
  public final Object next() {
    int index = this.index;
    this.index = (index + 2);
    return new MutableMapEntry<>(
      this.parentIterator,
      this.buffer[index],
      this.buffer[(index + 1)]);
  }
}
