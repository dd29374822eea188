/*
 * Immutable holder pairing a menu item's index and enabled flag with its select and dismiss
 * callbacks, all set once in the constructor.
 */
package app.core;

public final class MenuItemState {

    public final int index;

    public final boolean enabled;

    public final Callback<ActionResult> onSelect;

    public final Callback<ActionResult> onDismiss;

    public MenuItemState(int index, boolean enabled, Callback<ActionResult> onSelect, Callback<ActionResult> onDismiss) {
        this.index = index;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }
}
