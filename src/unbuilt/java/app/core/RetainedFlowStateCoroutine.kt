/*
 * Each run builds a fresh flow from the factory and mirrors its values into the given state.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

class RetainedFlowStateCoroutine(
 private val source:()->Flow<Any?>

)
{

 suspend fun run(

  destination:MutableState<Any?>

 )
 = source().collect(
  FlowStateCollector(destination)
 )

}
