package app.core;

import java.util.List;

import kotlinx.collections.immutable.ImmutableList;
import app.core.g17;
import app.core.j45;
import app.core.x45;

public final class IndexedItemInvoker extends g17 implements j45 {

  public final x45 invoker;

  public final List items;

  public IndexedItemInvoker(EntryKeySelector invoker, ImmutableList items) {
    super(1);
    this.invoker = invoker;
    this.items = items;
  }

  @Override
  public final Object invoke(Object p) {
    // The index must lie within items, or List.get throws IndexOutOfBoundsException.
    int index = ((Number) p).intValue();
    Integer boxedIndex = index;
    return this.invoker.invoke(boxedIndex, this.items.get(index));
  }
}
