/*
 * java.util.function.Function that maps a CounterParcel to its timestamp. andThen and compose
 * forward to the Function$_CC helpers for the interface's default composition.
 */
package app.core;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a CounterParcel fails with ClassCastException.
        return ((CounterParcel) obj).timestamp;
    }
}
