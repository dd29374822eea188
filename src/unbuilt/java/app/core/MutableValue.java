package app.core;

/**
 * A mutable version of {@link ValueHolder}.
 *
 * <p>Holds a value that can be changed.
 *
 * @param <T> the type of the value held
 */
public interface MutableValue<T> extends ValueHolder<T> {
    /**
     * Sets the value.
     */
    void setValue(T value);
}
