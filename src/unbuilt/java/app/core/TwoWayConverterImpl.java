/*
 * Holds a pair of conversion functions, one from a value to an animation vector and one back
 * again, and returns each unchanged from its accessor.
 */
package app.core;

public final class TwoWayConverterImpl<T, V extends AnimationVector> implements Transformer<T, V> {
    public final Function1<T, V> a;
    public final Function1<V, T> b;

    public TwoWayConverterImpl(Function1<? super T, ? extends V> function1, Function1<? super V, ? extends T> function12) {
        this.a = (Function1<T, V>) (Function1) function1;
        this.b = (Function1<V, T>) (Function1) function12;
    }

    @Override
    public final Function1<T, V> a() {
        return this.a;
    }

    @Override
    public final Function1<V, T> b() {
        return this.b;
    }
}
