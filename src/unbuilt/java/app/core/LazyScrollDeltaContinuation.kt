/*
 * Wraps a LazyListState in a suspend function object that, once invoked, runs a spring animation
 * (stiffness 400, visibility threshold 0.5) on the state's z member toward 0f.
 */
package app.core

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class LazyScrollDeltaContinuation(private val state: LazyListState) : suspend (CoroutineScope) -> Unit {

    // Springs the post-lookahead scroll delta back to zero
    override suspend fun invoke(scope: CoroutineScope) {
        state.z.animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 0.5f), sequentialAnimation = true)
    }
}
