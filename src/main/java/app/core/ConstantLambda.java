package app.core;

import app.core.g17;
import app.core.j45;

// Ignores its index argument and returns the captured value.
public final class ConstantLambda extends g17 implements j45 {
    public final Object value;

    public ConstantLambda(Object value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        // The index must be a Number or the cast throws; its value never affects the result.
        return value;
    }
}
