/*
 * An item whose isVisible always returns true, whose self returns itself, and whose toString
 * defers to ItemBase.
 */
package app.core;

public final class AlwaysVisibleItem extends ItemBase implements VisibilityAware {
    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final AlwaysVisibleItem self() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
