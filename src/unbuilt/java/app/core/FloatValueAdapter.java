/*
 * Each call to d() returns the current value of source.valueState, converted to a boxed Float.
 */
package app.core;

public final class FloatValueAdapter extends g17 implements h45 {
    public final ValueHolder source;

    public FloatValueAdapter(ValueHolder holder) {
        super(0);
        this.source = holder;
    }

    @Override
    public final Object d() {
        return Float.valueOf((float) this.source.valueState.d());
    }
}
