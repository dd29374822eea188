package app.core

import android.os.Parcelable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** StateFlowCache.getOrCreateStateFlow in the named-argument form its Kotlin callers use. */
fun <K : Parcelable, V, E> getOrCreateStateFlow(
    map: LinkedHashMap<K, MutableStateFlow<ResultWithError<V, E>>>,
    scope: CoroutineScope,
    key: K,
    create: () -> Flow<ResultWithError<V, E>>,
): StateFlow<ResultWithError<V, E>> = StateFlowCache.getOrCreateStateFlow(map, scope, key, create)
