/*
 * Builds the content lambda for one target state of an animated transition: it ties a
 * VisibleContentDisposer to the visibility scope through DisposableEffect, records a value in
 * rootScope.targetValues, and runs content inside a ContentScopeImpl remembered for that scope.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

fun animatedVisibilityComposable(
    rootScope: ContentTransitionScope<Any?>,
    targetState: Any?,
    currentlyVisible: VisibleStateList<Any?>,
    content: @Composable ContentScope.(Any?) -> Unit
): @Composable VisibilityScope.() -> Unit = {
    DisposableEffect(this, VisibleContentDisposer(currentlyVisible, targetState, rootScope))
    // Records this visibility scope's value for the shown state
    rootScope.targetValues[targetState] = (this as AnimatedVisibilityScopeImpl).b
    val contentScope = remember { ContentScopeImpl(this) }
    contentScope.content(targetState)
}
