/*
 * Component whose onInitialize always returns false.
 */
package app.core;

public final class DisabledDelegate extends InitializableComponent {
    public DisabledDelegate(final ComponentOwner owner) {
        super(owner);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
