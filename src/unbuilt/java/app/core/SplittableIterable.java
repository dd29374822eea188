/*
 * Declares an iterable that returns two typed parts, each chosen by an int.
 */
package app.core;

public interface SplittableIterable<T> extends TypedIterable<T> {
    TypedIterable<T> firstPart(int i);

    TypedIterable<T> secondPart(int i);
}
