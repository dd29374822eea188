/*
 * Lets a caller pass null for the transition, the alignment or the content key of AnimatedContent
 * and still get the library's behaviour for each. A null alignment becomes TopStart, and a null
 * key becomes the identity, so content is keyed by the state value itself. The branch below
 * chooses the transition.
 */
package app.core

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** R8's name for the facade of AnimatedContent (its $default form: a null argument takes the library's default). */
object po {
    @JvmStatic
    @Composable
    fun <S> b(
        targetState: S,
        modifier: Modifier = Modifier,
        transitionSpec: (AnimatedContentTransitionScope<S>.() -> ContentTransform)? = null,
        contentAlignment: Alignment? = null,
        label: String = "AnimatedContent",
        contentKey: ((S) -> Any?)? = null,
        content: @Composable AnimatedContentScope.(S) -> Unit,
    ) {
        // With no spec the argument is left out entirely, so AnimatedContent falls back to its own
        // default transition.
        if (transitionSpec == null) {
            AnimatedContent(targetState, modifier, contentAlignment = contentAlignment ?: Alignment.TopStart, label = label,
                contentKey = contentKey ?: { it }, content = content)
        } else {
            // A given spec builds the ContentTransform used for each change of targetState.
            AnimatedContent(targetState, modifier, transitionSpec, contentAlignment ?: Alignment.TopStart, label, contentKey ?: { it }, content)
        }
    }
}
