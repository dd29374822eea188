/*
 * Supplies a kotlinx KSerializer for T when given a class reference.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public interface SerializerProvider<T> {
    KSerializer<T> serializer(KClassRef<Object> kClassRef);
}
