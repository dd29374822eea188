// The card scale effect of the profile's card pager (obfuscated name pq9; written from its caller
// ProfileContentComposable): the room cards' scale animates to 1 while the profile has rooms, else to 0.
@file:Suppress("ClassName")

package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class pq9(
    private val visible: Boolean,
    private val scale: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(if (visible) 1f else 0f)
    }
}
