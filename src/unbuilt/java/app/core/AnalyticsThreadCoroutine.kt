/*
 * Wraps a suspending block; each run() call invokes it once.
 */
package app.core

class AnalyticsThreadCoroutine (
 private val block:suspend ()->Unit
){


 suspend fun run()
 = block()
}
