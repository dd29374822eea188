package app.core;

/**
 * Encoder for values of type T that writes its output through a FieldWriter.
 */
public interface ObjectEncoder<T> extends TypedEncoder<T, FieldWriter> {
}
