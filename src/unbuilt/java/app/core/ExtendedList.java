/*
 * List extension adding item insertion, indexed access, copying and a plain List view.
 */
package app.core;

import java.util.List;

public interface ExtendedList extends List {

  void addItem(ByteData item);

  Object getItem(int position);

  ExtendedList copy();

  List<?> asList();
}
