/*
 * Drives collection of an upstream flow into a shared flow according to a SharingStarted strategy.
 * Eagerly starts at once, and Lazily waits for the first subscriber. Every other strategy follows
 * the START, STOP and reset commands it derives from the shared flow's subscription count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

private suspend fun <T : Any> launchSharing(
    upstream: Flow<T>,
    sharedFlow: MutableSharedFlow<T?>,
    started: SharingStarted,
    initialValue: T?,
) {
    when {
        started === SharingStarted.Eagerly -> {
            // Start immediately, no additional synchronization needed
            upstream.collect(sharedFlow)
        }

        started === SharingStarted.Lazily -> {
            // Wait for the first subscriber
            sharedFlow.subscriptionCount.first { it > 0 }
            // Once one subscriber has appeared, collection never stops, even if all subscribers
            // later leave.
            upstream.collect(sharedFlow)
        }

        else -> {
            // Follow the strategy's commands; each new command cancels the previous block
            started.command(sharedFlow.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                when (command) {
                    SharingCommand.START -> upstream.collect(sharedFlow)
                    // STOP needs no body, because collectLatest cancelling the running START block
                    // is what halts upstream collection.
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        // The identity check against the NO_VALUE marker decides the reset: with
                        // no initial value the replay cache is emptied, and otherwise the initial
                        // value is emitted as the newest cached value.
                        if (initialValue === NO_VALUE) {
                            sharedFlow.resetReplayCache()
                        } else {
                            sharedFlow.tryEmit(initialValue)
                        }
                    }
                }
            }
        }
    }
}
