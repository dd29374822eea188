/*
 * Shared view defaults: an enabled state backed by a supplier that yields true, and a 48 by 48
 * size packed into a long.
 */
package app.core;

public final class ViewDefaults {
    public static final StateHolder enabledState = new StateHolder<>(TrueSupplier.instance);
    public static final long defaultSize;

    static {
        float f = (float) 48;
        defaultSize = SizeUtils.packSize(f, f);
    }
}
