/*
 * Declares a nested callback that reports an item moving between two positions.
 */
package app.core;

public interface ListChangeListener {

    interface ItemMoveCallback {
        void onItemMoved(int fromPosition, int toPosition);
    }
}
