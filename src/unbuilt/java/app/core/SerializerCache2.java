/*
 * Memoises serializers per class and per list of type arguments, computing missing entries with
 * the supplied function. Each class maps to a soft-referenced holder whose concurrent map stores a
 * Result per argument list. Failures are cached as well as successes and are returned as the
 * stored failure value.
 */
package app.core;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class SerializerCache2<T> implements SerializerProvider<T> {

    public final ClassValueMap<SerializerHolder<T>> cache;
    public final Function2<KClassRef<Object>, List<? extends FunctionCallInfo>, KSerializer<T>> computeFn;

    public SerializerCache2(Function2<? super KClassRef<Object>, ? super List<? extends FunctionCallInfo>, ? extends KSerializer<T>> compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        this.computeFn = (Function2<KClassRef<Object>, List<? extends FunctionCallInfo>, KSerializer<T>>) (Function2) compute;
        this.cache = new ClassValueMap<>();
    }

    @Override
    public final Object getOrCompute(KClassRef kClassRef, ArrayList list) {
        Object computed;
        ClassValueMap<SerializerHolder<T>> classValueMap = this.cache;
        Class jClass = JvmClassMapping.getJavaClass(kClassRef);
        SoftCache softCache = classValueMap.get(jClass);
        // The soft reference may have been cleared; getOrCreate rebuilds the holder in that case.
        SerializerHolder serializerHolder = (SerializerHolder) softCache.cachedValue.get();
        if (serializerHolder == null) {
            serializerHolder = (SerializerHolder) softCache.getOrCreate(new SnapshotStateListFactory(0));
        }
        List typesSnapshot = list;
        // The key is a list of TypeKey wrappers, one per argument, compared by list equality; an
        // empty argument list gives an empty key.
        ArrayList keys = new ArrayList(CollectionUtils.collectionSizeOrDefault(typesSnapshot, 10));
        Iterator it = typesSnapshot.iterator();
        while (it.hasNext()) {
            keys.add(new TypeKey((FunctionCallInfo) it.next()));
        }
        ConcurrentHashMap concurrentHashMap = serializerHolder.results;
        Object obj = concurrentHashMap.get(keys);
        if (obj == null) {
            // Computation happens outside any lock, so two threads can both compute; any thrown
            // error is stored as a failure instead of propagating.
            try {
                computed = this.computeFn.invoke(kClassRef, list);
            } catch (Throwable th) {
                computed = ResultKt.createFailure(th);
            }
            Result result = new Result(computed);
            Object putIfAbsent = concurrentHashMap.putIfAbsent(keys, result);
            // If another thread stored first, its result wins and this one is dropped, so all
            // callers see the same entry.
            obj = putIfAbsent != null ? putIfAbsent : result;
        }
        return ((Result) obj).value;
    }
}
