/*
 * Collects a float StateFlow into a ref's scale factor until cancelled.
 */
package app.core

import kotlinx.coroutines.flow.StateFlow

class FlowStateCollectorSource (
 private val flow:StateFlow<Float>

){

 suspend fun run(
  ref:RecomposerRef
 )
 = flow.collect(

  RecomposerStateCollector(ref)

 )
}
