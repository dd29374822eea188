/*
 * Repeatable animation spec whose create builds a RepeatedVectorizedSpec. It passes the count, the
 * vectorized form of the wrapped animation, the repeat mode and the alignment long.
 */
package app.core;

public final class TypedFactory<T> implements ModifierScope<T> {
    public final int size;
    public final AnimationBase<T> timeoutMillis;
    public final RepeatMode source;
    public final long alignment;

    public TypedFactory(int size, TimedAnimation timeoutMillis, RepeatMode source, long alignment) {
        super();
        this.size = size;
        this.timeoutMillis = timeoutMillis;
        this.source = source;
        this.alignment = alignment;
    }

    @Override
    public final VectorizedSpec create(Transformer mapperProvider) {
        return new RepeatedVectorizedSpec<>(this.size, this.timeoutMillis.create(mapperProvider), this.source, this.alignment);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TypedFactory) {
            TypedFactory typedFactory = (TypedFactory) other;
            // Equal when all four fields match. The wrapped animation is compared with
            // Intrinsics.areEqual, and the repeat mode by reference.
            if (typedFactory.size == this.size && Intrinsics.areEqual(typedFactory.timeoutMillis, this.timeoutMillis) && typedFactory.source == this.source && typedFactory.alignment == this.alignment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31. The alignment long is folded the way Long.hashCode
        // does.
        int iHashCode = (((this.size * 31) + this.timeoutMillis.hashCode()) * 31 + this.source.hashCode()) * 31;
        long j = this.alignment;
        return iHashCode + ((int) (j ^ (j >>> 32)));
    }

    public TypedFactory() {
        throw null;
    }
}
