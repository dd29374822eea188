/*
 * Runs the scale-in, fade-out and fade-in springs on one SizzleAnimatable concurrently, and
 * animate returns only after all three have finished.
 */
package app.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class SizzleAnimateBlock(private val animatable: SizzleAnimatable) {

    suspend fun animate() = coroutineScope {
        listOf(
            launch { SizzleScaleInAnimation(animatable).run() },
            launch { SizzleFadeOutAnimation(animatable).run() },
            launch { SizzleFadeInAnimation(animatable).run() },
        ).joinAll()
    }
}
