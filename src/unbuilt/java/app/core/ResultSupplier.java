package app.core;

/**
 * A ResultHolder that also exposes the computation producing its value.
 */
public interface ResultSupplier<R> extends ResultHolder<R> {
    R compute();
}
