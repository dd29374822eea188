/*
 * Copies each emitted float into the ref's scaleFactor float state.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class RecomposerStateCollector(
 private val scope:RecomposerRef

):FlowCollector<Float>
{
 override
 suspend fun emit(value: Float) {

  scope.scaleFactor.floatValue = value

 }

}
