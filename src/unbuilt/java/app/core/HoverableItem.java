/*
 * A described and validated item exposing its index, parent, state and flags, plus copy and
 * selection variants.
 */
package app.core;

public interface HoverableItem extends DescribedElement, ValidatedField {
    HoverableItem copy();

    int getIndex();

    ItemParent getParent();

    TypeKey getState();

    boolean isChecked();

    boolean isEnabled();

    boolean isVisible();

    HoverableItem withSelection(ItemOwner item, ItemName type, int index);
}
