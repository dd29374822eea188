/*
 * Pairs a conversion from a value to an AnimationVector with its inverse.
 */
package app.core;

public interface TwoWayConverter<T, V extends AnimationVector> {
    Function1<T, V> getForwardConverter();

    Function1<V, T> getReverseConverter();
}
