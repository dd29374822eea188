/*
 * Sets l to the target value, then calls a with the pair of e() and h.value, passing both parts
 * with n to block.
 */
package app.core

import androidx.compose.foundation.gestures.a

suspend inline fun <T> fe<T>.AnchoredDragCoroutine3(
    targetValue: T,
    crossinline block: suspend gd.(xa3<T>, T) -> Unit
) {
    l.value = targetValue
    a(
        {
            e() to h.value
        },
        { (anchors, currentPosition) ->
            block(n, anchors, currentPosition)
        })
}
