/*
 * A list source that also exposes its entries as an ArrayList.
 */
package app.core;

import java.util.ArrayList;

public interface ItemListSource extends ListSource {
  public ArrayList items();
}
