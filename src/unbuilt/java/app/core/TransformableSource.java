/*
 * Extends ModifierScope with transform, which converts T through a TwoWayConverter into a d1e<V>.
 */
package app.core;

public interface TransformableSource<T> extends ModifierScope<T> {
    <V extends AnimationVector> d1e<V> transform(TwoWayConverter<T, V> twoWayConverter);
}
