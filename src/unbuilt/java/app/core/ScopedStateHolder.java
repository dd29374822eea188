/*
 * Passes its store straight to StateHolderBase and adds no behaviour of its own.
 */
package app.core;

public final class ScopedStateHolder extends StateHolderBase {
    public ScopedStateHolder(StateStore store) {
        super(store);
    }
}
