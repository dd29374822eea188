package app.core

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/**
 * The flow steps LobbyRepository's refresh triggers are built from (a merged-statics holder in the decompiled files;
 * ConnectedStateFilter.java there is only its `{ it.isConnected }` lambda).
 */
object ConnectedStateFilter {
    /** Unit every [period], the first after one period. */
    @JvmStatic
    fun ticker(period: Duration): Flow<Unit> = flow {
        while (true) {
            delay(period)
            emit(Unit)
        }
    }

    /** [source]'s state seen through [transform]. */
    @JvmStatic
    fun <T, R> mapState(transform: (T) -> R, source: StateFlow<T>): StateFlow<R> = ViewPreloader.mapFlow(transform, source)

    /** [source] collected only while [connected] is true (restarted from its beginning on each reconnect). */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> takeWhenConnected(source: Flow<T>, connected: StateFlow<Boolean>): Flow<T> =
        connected.flatMapLatest { if (it) source else emptyFlow() }

    /** The first value of [source], then none until [window] has passed since the last one let through. */
    @JvmStatic
    fun <T> throttle(source: Flow<T>, window: Duration): Flow<T> = flow {
        var last: Long? = null
        source.collect {
            val now = System.nanoTime()
            val previous = last
            if (previous == null || now - previous >= window.inWholeNanoseconds) {
                last = now
                emit(it)
            }
        }
    }
}
