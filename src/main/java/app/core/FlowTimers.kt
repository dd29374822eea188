package app.core

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

/** Emits Unit at once, then once every [period] (ViewPreloader.tickerFlow: TickerStep with no initial delay). */
fun tickerFlow(period: Duration): Flow<Unit> = flow {
    while (true) {
        emit(Unit)
        delay(period)
    }
}

/** This flow, collected only while [active] is true (restarted each time it turns true). */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.activeWhile(active: Flow<Boolean>): Flow<T> =
    active.flatMapLatest { if (it) this else emptyFlow() }

/** Passes the first value at once, then at most one value (the latest) per [window]. */
fun <T> Flow<T>.collapse(window: Duration): Flow<T> =
    conflate().transform {
        emit(it)
        delay(window)
    }
