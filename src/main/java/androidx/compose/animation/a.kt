// Stands for androidx.compose.animation.AnimatedVisibilityKt (R8 name a; f = AnimatedVisibility(visible, modifier, enter, exit,
// label, content); c = the same over a MutableTransitionState; b = ColumnScope.AnimatedVisibility (the scope its receiver, as in the library,
// so the callers' defaults mask counts from visible); JVM shape (..., composer, changed, defaults)).
@file:Suppress("ClassName")

package androidx.compose.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    @Composable
    fun f(
        visible: Boolean,
        modifier: Modifier? = Modifier,
        enter: EnterTransition? = fadeIn() + expandIn(),
        exit: ExitTransition? = shrinkOut() + fadeOut(),
        label: String? = "AnimatedVisibility",
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) = AnimatedVisibility(
        visible, modifier ?: Modifier, enter ?: (fadeIn() + expandIn()), exit ?: (shrinkOut() + fadeOut()), label ?: "AnimatedVisibility", content,
    )

    /** AnimatedVisibility driven by a [MutableTransitionState] (its target is the visibility). */
    @JvmStatic
    @Composable
    fun c(
        visibleState: androidx.compose.animation.core.MutableTransitionState<Boolean>,
        modifier: Modifier? = Modifier,
        enter: EnterTransition? = fadeIn() + expandIn(),
        exit: ExitTransition? = shrinkOut() + fadeOut(),
        label: String? = "AnimatedVisibility",
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) = AnimatedVisibility(
        visibleState, modifier ?: Modifier, enter ?: (fadeIn() + expandIn()), exit ?: (shrinkOut() + fadeOut()), label ?: "AnimatedVisibility", content,
    )

    /** AnimatedVisibility in a Column (ColumnScope.AnimatedVisibility: it expands and shrinks vertically by default). */
    @JvmStatic
    @Composable
    fun ColumnScope.b(
        visible: Boolean,
        modifier: Modifier? = Modifier,
        enter: EnterTransition? = fadeIn() + expandVertically(),
        exit: ExitTransition? = fadeOut() + shrinkVertically(),
        label: String? = "AnimatedVisibility",
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) = AnimatedVisibility(
        visible, modifier ?: Modifier, enter ?: (fadeIn() + expandVertically()), exit ?: (fadeOut() + shrinkVertically()),
        label ?: "AnimatedVisibility", content,
    )
}
