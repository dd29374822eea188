/*
 * A Comparable wrapper around a LocalDateTime that is serialized through LocalDateTimeSerializer.
 * Ordering, equality, hashing and text all come from the wrapped value, and the Companion hands
 * out the serializer instance.
 */
package app.core;

import j$.time.LocalDateTime;

import kotlinx.serialization.KSerializer;

@SerializableWith(with = LocalDateTimeSerializer.class)
public final class SerializableDateTime implements Comparable {
    public static final Companion Companion;
    public final LocalDateTime value;

    static {
        Companion = new Companion();
        new SerializableDateTime(LocalDateTime.MIN);
        new SerializableDateTime(LocalDateTime.MAX);
    }

    public SerializableDateTime(LocalDateTime value) {
        // A null value is rejected, so every instance holds a LocalDateTime.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        SerializableDateTime dateTime = (SerializableDateTime)other;
        Intrinsics.checkNotNullParameter(dateTime, "other");
        // Ordering follows LocalDateTime, with earlier times sorting first.
        return this.value.compareTo(dateTime.value);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            // Two distinct wrappers are equal when their values are equal, and hashCode uses the
            // same value, so equal instances hash alike.
            return (other instanceof SerializableDateTime) && Intrinsics.areEqual(this.value, ((SerializableDateTime)other).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The text is LocalDateTime's ISO-8601 form.
        return this.value.toString();
    }

    public static final class Companion {
        public final KSerializer<SerializableDateTime> serializer() {
            return LocalDateTimeSerializer.instance;
        }
    }
}
