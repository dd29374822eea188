/*
 * Serializer lookup that keeps one entry per Java class in a ClassCache. It builds the serializer
 * for a class only when that class's entry holds no value yet, using the compute function passed
 * to the constructor.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCache<T> implements SerializerProvider<T> {
    public final Function1<KClassRef<?>, KSerializer<T>> compute;
    public final ClassCache<CachedSerializer<T>> cache;

    public SerializerCache(Function1<? super KClassRef<?>, ? extends KSerializer<T>> compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        this.compute = (Function1<KClassRef<?>, KSerializer<T>>) (Function1) compute;
        cache = new ClassCache<>();
    }

    @Override
    public final KSerializer<T> serializer(KClassRef<Object> kClass) {
        // The Kotlin class is mapped to its Java class, so lookups are keyed by the runtime class.
        SoftCache cachedValue = cache.get(JvmClassMapping.getJavaClass(kClass));
        Object cachedValueResult = cachedValue.cachedValue.get();
        // A null here means the entry holds nothing yet. getOrCreate then runs the computation,
        // which calls compute with this kClass and wraps the result in a CachedSerializer.
        if (cachedValueResult == null) {

            final class SerializerComputation extends LambdaBase<T> implements Function0<T> {
                public SerializerComputation() {
                    super(0);
                }

                @Override
                public final T invoke() {
                    return (T)new CachedSerializer<>(compute.invoke(kClass));
                }
            }

            cachedValueResult = cachedValue.getOrCreate(new SerializerComputation());
        }

        // Both paths end with a CachedSerializer, and its serializer field is returned.
        return ((CachedSerializer)cachedValueResult).serializer;
    }
}
