package app.core;

import android.os.Parcelable;

import java.util.LinkedHashMap;

public final class StateFlowCache {
    /**
     * Returns one shared state flow per key. A repeat call with the same key returns the cached
     * flow and never calls flowProvider again.
     */
    public static final <K extends Parcelable, V> ValueHolder2<ResultWithError<V>> getOrCreateStateFlow(LinkedHashMap<K, MutableStateFlow<ResultWithError<V>>> $this$getOrCreateStateFlow, CoroutineScope coroutineScope, K key, Function0<? extends Flow<? extends V>> flowProvider) {
        Intrinsics.d($this$getOrCreateStateFlow, "<this>");
        Intrinsics.d(coroutineScope, "coroutineScope");
        Object existingStateFlow = $this$getOrCreateStateFlow.get(key);
        if (existingStateFlow == null) {
            // Readers see success(null) until the provided flow emits its first value.
            Result3 initialValue = ResultWithError.success(null);
            MutableStateFlow stateFlow = StateFlowFactory.MutableStateFlow(new ResultWithError(initialValue));
            CoroutineScope extendedScope = coroutineScope;
            Job job = extendedScope.getCoroutineContext().r(Job.Key.INSTANCE);
            JobHolder parentHolder = new JobHolder(job);
            // Both coroutines run under a context carrying a holder for the scope's Job. The first
            // coroutine also receives the map, the key and 5000L.
            CoroutineContext combinedContext = extendedScope.getCoroutineContext().g1(parentHolder);
            Factory<Job> resultReference = new Factory<>();
            BuildersKt.Q(extendedScope, combinedContext, null, new StateFlowCacheLambda(stateFlow, resultReference, combinedContext, 5000L, $this$getOrCreateStateFlow, key, parentHolder, null), 2);
            BuildersKt.Q(extendedScope, combinedContext, null, new StateFlowCollectLambda(flowProvider, stateFlow, null), 2);
            // The entry is stored only after both launches.
            $this$getOrCreateStateFlow.put(key, stateFlow);
            existingStateFlow = stateFlow;
        }
        return (ValueHolder2) existingStateFlow;
    }
}
