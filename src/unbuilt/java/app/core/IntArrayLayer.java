/*
 * Layer that passes its first argument to the base as a one-element int array; onUpdate does
 * nothing.
 */
package app.core;

public final class IntArrayLayer extends LayerBase {
    public IntArrayLayer(int i, int i2, LayerOwner owner) {
        super(owner, new int[]{i});
    }

    @Override
    public final void onUpdate() {
    }
}
