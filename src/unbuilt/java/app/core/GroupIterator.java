/*
 * Read-only iterator over the entries in a GroupInfo's b list. Each entry becomes an AnchorGroup
 * or an ObjectIterable bound to the same slot table.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupIterator implements Iterator<Object>, KotlinEnumMarker {
   public int index;
   public final SlotTable slotTable;
   public final GroupInfo group;
   public final int size;

   public GroupIterator(SlotTable slotTable, GroupInfo group) {
      this.slotTable = slotTable;
      this.group = group;
      // The slot table's E value is read once here and given to every AnchorGroup this iterator
      // creates.
      this.size = slotTable.E;
   }

   @Override
   public final boolean hasNext() {
      ArrayList<Object> groups = this.group.b;
      boolean result;
      // A null list counts as empty.
      if (groups != null && this.index < groups.size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      ArrayList<Object> groups = this.group.b;
      Object item;
      if (groups != null) {
         item = groups.get(this.index++);
      } else {
         item = null;
      }

      // Anything other than a GroupAnchor or a GroupInfo goes to ComposeErrors.c, including the
      // null seen when the list is missing.
      if (item instanceof GroupAnchor) {
         return new AnchorGroup(((GroupAnchor)item).a, this.size, this.slotTable);
      } else if (item instanceof GroupInfo) {
         return new ObjectIterable(this.slotTable, (GroupInfo)item);
      } else {
         ComposeErrors.c("Unexpected group information structure");
         throw null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
