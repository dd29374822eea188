/*
 * A suspend press callback that receives a press scope and an offset.
 */
package app.core

typealias NoPressGestureBlock = suspend (PressScope, PointerOffset) -> Unit
