/*
 * Calls one BoidsFrameLambda on every Compose frame until cancelled; reusing it keeps the previous
 * frame time.
 */
package app.core

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class BoidsFrameClockCoroutine(private val state: UserBoidsState) {
    suspend fun run() {
        val frameLambda = BoidsFrameLambda(state)

        while (coroutineContext.isActive)
            withFrameNanos(frameLambda)
    }
}
