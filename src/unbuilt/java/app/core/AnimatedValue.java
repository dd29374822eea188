/*
 * Pairs a value with its animation specification; the constructor stores a Float as T unchecked.
 */
package app.core;

public final class AnimatedValue<T, V extends AnimationVector> {
    public final T value;
    public final AnimationSpecification<T, V> animationSpec;

    public AnimatedValue(Float value, AnimationSpecification animationSpec) {
        this.value = (T) value;
        this.animationSpec = animationSpec;
    }
}
