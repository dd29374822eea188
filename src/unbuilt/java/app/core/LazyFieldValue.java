package app.core;

/**
 * Returns the held value if set; otherwise the source value, replaced through the converter
 * by the value toward the current float position when that position differs from it.
 */
public final class LazyFieldValue extends LambdaBase<Object> implements ResultSupplier<Object> {
    public final LazyField<Object> state;

    public LazyFieldValue(LazyField<Object> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object compute() {
        Object value = this.state.valueHolder.getValue();

        // A held value wins regardless of the float position.
        if (value == null) {
            float fallback = (float) this.state.floatSource.get();

            // A NaN position counts as no position, so the source value is used unchanged.
            if (!Float.isNaN(fallback)) {
                value = this.state.valueSource.getValue();

                Converter<Object> converter = this.state.converter();
                float result = (float) converter.toFloat(value);
                // True when the position lies above the source's float value.
                boolean direction = fallback - result > 0.0F;

                if (result != fallback && !Float.isNaN(result)) {
                    Object fixed = converter.fromFloat(fallback, direction);
                    // A null from the converter keeps the source value.
                    if (fixed != null) {
                        value = fixed;
                    }
                }
            } else {
                value = this.state.valueSource.getValue();
            }
        }
        return value;
    }
}
