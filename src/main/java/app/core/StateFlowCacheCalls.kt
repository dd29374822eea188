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

/** The same over a room's cache map, as BoardElementRepository calls it (a mutableMapOf: a LinkedHashMap). */
@Suppress("UNCHECKED_CAST")
fun <K : Parcelable, V, E> MutableMap<K, StateFlow<ResultWithError<V, E>?>>.getOrCreateStateFlow(
    scope: CoroutineScope,
    key: K,
    create: () -> Flow<ResultWithError<V, E>>,
): StateFlow<ResultWithError<V, E>> =
    StateFlowCache.getOrCreateStateFlow(this as LinkedHashMap<K, MutableStateFlow<ResultWithError<V, E>>>, scope, key, create)
