/*
 * Writes every value a flow emits into a Compose MutableState, so that state holds the latest
 * emission.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class FlowStateCollector(

 state:MutableState<Any?>

):FlowCollector<Any?>
{

 private val fieldFS =state

 override suspend fun emit(value: Any?) {

  fieldFS.value =value

 }


}
