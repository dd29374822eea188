/*
 * A list provider whose items come back as a raw ArrayList.
 */
package app.core;

import java.util.ArrayList;

public interface GroupItemsProvider extends ListProvider {
    ArrayList getItems();
}
